/*
 * Defines thirteen Language entries, each with its native name, codes, localized screen texts and
 * a flag drawable, and picks a default from the device locale. The default is searched in
 * languages() of the AppLanguageList this object must also be, so only languages a subclass lists
 * there can be chosen. For example, a default locale of "ru" yields russian when languages()
 * contains it, and "de" falls back to english.
 */
package unnamed

import com.qexpress.tool.R

/**
 * defaultValue casts this to AppLanguageList, so a subclass that does not implement it throws
 * ClassCastException there.
 */
abstract class BaseLanguageList: LanguageList {
    /**
     * Every entry takes the same argument order: native name, country code, language code, then
     * that language's words for the language label, the choice prompt, next and save, a flag
     * drawable and a closing false.
     */
    val english: Language = Language("English", "US","en", "Language", "Please choose your language", "Next", "Save changes", R.drawable.ic_lang_icon_usa, false)
    val russian: Language = Language("Русский", "RU","ru", "Язык", "Пожалуйста, выберите Ваш язык", "Далее", "Сохранить изменения", R.drawable.ic_lang_icon_russia, false)
    val indonesian: Language = Language("Bahasa Indonesia", "ID","id", "Bahasa", "Silakan pilih bahasa Anda", "Berikutnya", "Simpan perubahan", R.drawable.ic_lang_icon_indonesia, false)
    val malaysia: Language = Language("Bahasa Melayu", "MY","ms", "Bahasa", "Sila pilih bahasa anda", "Seterusnya", "Simpan perubahan", R.drawable.ic_lang_icon_malaysia, false)
    val spanish: Language = Language("Español", "ES","es", "Idioma", "Por favor elige tu idioma", "Siguiente", "Guardar cambios", R.drawable.ic_lang_icon_spain, false)
    val thai: Language = Language("ไทย", "TH","th", "ภาษา", "กรุณาเลือกภาษาของคุณ", "ถัดไป", "บันทึกการเปลี่ยนแปลง", R.drawable.ic_lang_icon_thailand, false)
    val vietnamese: Language = Language("Tiếng Việt", "VN","vi", "Ngôn ngữ", "Làm ơn chọn ngôn ngữ của bạn", "Kế tiếp", "Lưu thay đổi", R.drawable.ic_lang_icon_vietnam, false)
    val chinese: Language = Language("中文", "CN","zh", "语言", "请选择您的语言", "下一个", "保存更改", R.drawable.ic_lang_icon_china, false)
    val hindi: Language = Language("हिन्दी", "IN","hi", "भाषा", "कृपया अपनी भाषा चुनें", "अगला", "पुष्टि करें", R.drawable.ic_lang_icon_india, false)
    val arabic: Language = Language("العربية", "AE","ar", "اللغة", "يرجى اختيار لغتك", "التالي", "حفظ التغييرات", R.drawable.ic_lang_icon_arabic, false)
    val portuguese: Language = Language("Português do Brasil", "PT","pt", "Idioma", "Por favor escolha o seu idioma", "Próximo", "Salvar alterações", R.drawable.ic_lang_icon_brazil, false)
    val turkish: Language = Language("Türkçe", "TR","tr", "Dil", "Lütfen dilinizi seçiniz", "Sonraki", "Değişiklikleri kaydet", R.drawable.ic_lang_icon_turkey, false)
    val french: Language = Language("Français", "FR","fr", "Langue", "Veuillez sélectionner votre langue", "ensuite", "Sauvegarder les changements", R.drawable.ic_lang_icon_franch, false)

    // The language whose code matches the default locale, English otherwise
    override fun defaultValue(): Language =
        (this as AppLanguageList).languages().find { it.languageTwoLettersLanguageCode == LanguageFallback.defaultLocale()} ?: english

    /**
     * Ignores its argument, so defaultValue is derived from the locale again on every call.
     */
    override fun setDefaultValue(lang: Language) {}
}
