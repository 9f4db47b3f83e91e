package unnamed

object LPezzJQO5q0Co0ZKIJdKW9Nf3 {
    fun oaJrwwcgXzpCZi1KBAErJeu2cg5ra(name: String) = PreferencesKeys.stringKey(name)
}
