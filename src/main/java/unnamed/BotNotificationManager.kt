/*
 * Builds and posts one status notification for a running bot service, and reuses a single
 * notification id so each new state replaces the last. startDefaultForeground puts a given service
 * into the foreground with a minimum-priority placeholder. Each show* method goes through
 * showNotification, which lazily creates a shared builder and manager and applies common styling.
 * It then lets the caller set title, text, large icon and progress, and posts the result.
 * High-priority states clear the current notification and switch to a second channel that has a
 * sound. The service field and the connected flag are shared state that change what later show*
 * calls do.
 */
package unnamed

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.qexpress.tool.R

/**
 * Implements BotNotifier. context supplies resources and system services, and mainActivityProvider
 * picks the activity that a tap on the notification opens.
 */
class BotNotificationManager(
    private val context: Context,
    private val mainActivityProvider: ActivityProvider,
) : BotNotifier {
    /**
     * Set through setService. When it is non-null, showNotification on Android 12 and later posts
     * through startForeground instead of the manager.
     */
    private var service: Service? = null
    /**
     * Created on the first showNotification call and reused afterwards. Settings from an earlier
     * state persist unless a later call overwrites them, which is why every show* method sets its
     * title, text, large icon and progress.
     */
    private var notificationBuilder: NotificationBuilder? = null
    /**
     * Assigned only together with notificationBuilder, so before the first show* call it is null:
     * startDefaultForeground then looks the service up itself, and clearNotifications skips
     * cancelAll.
     */
    private var notificationManager: NotificationManager? = null

    override fun getService(): Service? = service

    override fun setService(service: Service?) {
        this.service = service
    }

    /**
     * Uses the service argument, not the service field. A null argument builds the notification
     * but posts nothing.
     */
    override fun startDefaultForeground(service: Service?) {
        // Channels exist only from API 26, so below that no channel is registered.
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val packageName = context.packageName
                val foregroundNotificationChannel =
                    NotificationChannel(
                        NotificationChannelId,
                        packageName,
                        NotificationManager.IMPORTANCE_MIN,
                    )
                foregroundNotificationChannel.setShowBadge(false)

                // checkNotNull throws IllegalStateException with this message if the system
                // service lookup returns null.
                checkNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java)) {
                    "The class is not a supported system service."
                }.createNotificationChannel(foregroundNotificationChannel)

                NotificationChannelId
            } else {
                ""
            }

        // Uses a fresh builder rather than the shared notificationBuilder field, so this
        // placeholder's title and minimum priority do not carry into later show* notifications.
        val builder = NotificationBuilder(context, channelId).apply {
            contentIntent = createContentIntent(
                context = context,
                notificationText = "Default notification"
            )
            // The ongoing flag stops the user from swiping the notification away while the service
            // runs.
            setFlag(Notification.FLAG_ONGOING_EVENT, true)
            notification.icon = R.drawable.ic_notification
            color = ContextCompat.getColor(context, R.color.notificationIconColor)
            setContentTitle(
                context.getString(
                    R.string.app_running_in_foreground,
                    context.getString(R.string.app_name)
                )
            )
            setContentText(context.getString(R.string.press_for_get_more_info))
            priority = Notification.PRIORITY_MIN
            category = Notification.CATEGORY_SERVICE
        }

        val notification = builder.build()
        // If startForeground throws, the same notification is posted as a plain notification under
        // the same id so it still appears. The exception is only printed, not rethrown.
        if (service != null) {
            try {
                service.startForeground(NOTIFICATION_ID, notification)
            } catch (e: Exception) {
                (notificationManager ?: ContextCompat.getSystemService(context, NotificationManager::class.java))
                    ?.notify(NOTIFICATION_ID, notification)
                e.printStackTrace()
            }
        }
    }

    /**
     * Removes the service's foreground notification if a service is set, then cancels all
     * notifications posted through the manager. showNotification calls this before each
     * high-priority post.
     */
    override fun clearNotifications() {
        service?.let {
            // STOP_FOREGROUND_REMOVE exists from API 24; the boolean overload is the older form of
            // the same call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            } else {
                it.stopForeground(true)
            }
        }

        notificationManager?.cancelAll()
    }

    /**
     * Targets the provided activity, or the package's launch activity when the provider returns
     * null. The request code is always 0 and the action and component stay the same, so
     * FLAG_UPDATE_CURRENT makes each call replace the extras of one shared PendingIntent. A tap
     * therefore carries the latest notificationText.
     */
    private fun createContentIntent(
        context: Context,
        notificationText: String
    ): PendingIntent? {
        val launchIntent = mainActivityProvider.activityClass?.let {
            Intent(context, it)
        } ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
        launchIntent?.putExtra(IntentExtra, notificationText)?.setAction(NotificationChannelId)
        return PendingIntent.getActivity(
            context,
            0,
            launchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Written only by setConnected. While it is true, showConnecting and showConnectedSuccess
     * return without posting; every other show* method ignores it.
     */
    private var isConnected = false

    override fun setConnected(connected: Boolean) {
        isConnected = connected
    }

    override fun showConnecting() {
        if (!isConnected) {
            showNotification(context, "Connecting to server in progress") {
                setContentTitle(context.getString(R.string.loading_third_step))
                setContentText("")
                setLargeIcon(null)

                // Indeterminate mode shows an animated bar; max and progress are still set so a
                // later determinate state starts from known values.
                progressMax = MaxProgressPercent
                progress = 0
                progressIndeterminate = true
            }
        }
    }
    override fun showConnectedSuccess() {
        if (!isConnected) {
            showNotification(context, "Connected to server success") {
                setContentTitle(context.getString(R.string.connection_established_title))
                setContentText(context.getString(R.string.connection_established_text))
                setLargeIcon(null)

                // The builder is shared, so the spinner left by showConnecting must be switched
                // off here.
                resetProgress()
            }
        }
    }
    override fun showSearchingSignals() {
        showNotification(context, "Searching signals") {
            setContentTitle(context.getString(R.string.searching_for_signals_text))
            setContentText("")
            // The resource is converted to a bitmap. If the drawable lookup returns null, the
            // large icon is cleared.
            val largeIcon =
                DrawableResources.getDrawable(context, R.drawable.ic_searching_signals)?.let { drawable ->
                    BitmapUtils.toBitmap(drawable)
                }
            setLargeIcon(largeIcon)

            progressMax = MaxProgressPercent
            progress = 0
            progressIndeterminate = true
        }
    }
    override fun showPreparing(iconUrl: String) {
        showNotification(context, "Preparing make a bet") {
            setContentTitle(context.getString(R.string.preparing_text))
            setContentText("")
            // loadLargeIcon returns null on any failure, so the notification then shows no large
            // icon instead of failing.
            setLargeIcon(loadLargeIcon(iconUrl))

            progressMax = MaxProgressPercent
            progress = 0
            progressIndeterminate = true
        }
    }
    override fun showNoInternet() {
        showNotification(context, "Connected to server unsuccess") {
            setContentTitle(context.getString(R.string.error_no_internet_title))
            setContentText(context.getString(R.string.error_no_internet_description))
            setLargeIcon(null)

            resetProgress()
        }
    }
    /**
     * For example, temp 20, order "A1", currency "USD" and profit "5" give "20°, A1, (USD), : 5".
     * Null or blank parts are dropped, and if every part is absent the text is emptied.
     */
    override fun showBetMade(temp: Int?, currency: String?, profit: String?, order: String?) {
        showNotification(context, "Bet has been made") {
            setContentTitle(context.getString(R.string.bet_has_been_made))
            val infoValue = buildList {
                if (!order.isNullOrBlank()) {
                    add("$order")
                }
                if (!currency.isNullOrBlank()) {
                    add("(${currency})")
                }
                if (!profit.isNullOrBlank()) {
                    add(": $profit")
                }
            }
                .takeIf {
                    it.isNotEmpty()
                }
                ?.joinToString(", ")
            val temperature = temp?.let {
                "${it}°"
            }
            val info = buildList {
                if (temperature?.isNotBlank() == true) {
                    add(temperature)
                }
                if (infoValue?.isNotBlank() == true) {
                    add(infoValue)
                }
            }
                .takeIf {
                    it.isNotEmpty()
                }
                ?.joinToString(", ")

            setContentText(info ?: "")
            setLargeIcon(null)

            resetProgress()
        }
    }

    override fun showProfitLimit(profit: String, endBalance: String) {
        // isHighPriority sets the default sound on the builder and moves the notification to the
        // sound channel. The two text strings are joined with a period and a space.
        showNotification(context, "Win", isHighPriority = true) {
            setContentTitle("${context.getString(R.string.bot_settings_limit_profit)} $profit")
            setContentText(
                context.getString(R.string.you_have_earned_text, endBalance) + ". " +
                    context.getString(R.string.robot_was_stopped_title_text)
            )
            setLargeIcon(null)

            resetProgress()
        }
    }

    override fun showLossLimit(loss: String, endBalance: String) {
        showNotification(context, "Loss", isHighPriority = true) {
            setContentTitle("${context.getString(R.string.bot_settings_limit_loss_title)} $loss")
            // Unlike showProfitLimit, the two strings are joined with a space only.
            setContentText(
                context.getString(R.string.notification_loss_limit_text, endBalance) + " " +
                    context.getString(R.string.robot_was_stopped_title_text)
            )
            setLargeIcon(null)

            resetProgress()
        }
    }

    override fun showPlatformError() {
        showNotification(context, "Error on platform") {
            setContentTitle(context.getString(R.string.error_on_the_platform_side_text))
            setContentText(context.getString(R.string.open_the_application_to_get_more_info_text))
            setLargeIcon(null)

            resetProgress()
        }
    }

    /**
     * Each call rebuilds the whole notification on the shared builder and reposts it under
     * NOTIFICATION_ID.
     */
    private fun showNotification(
        context: Context,
        notificationText: String,
        isHighPriority: Boolean = false,
        updateBuilder: NotificationBuilder.() -> Unit,
    ) {
        // The manager and builder are created together, so both are non-null from the first call
        // on. The !! below relies on this.
        if (notificationBuilder == null) {
            notificationManager =
                checkNotNull(ContextCompat.getSystemService(context, NotificationManager::class.java)) {
                    "The class is not a supported system service."
                }

            notificationBuilder = NotificationBuilder(context, NotificationChannelId)
        }

        val builder =
            notificationBuilder!!.apply {
                // The builder's sound matters only before API 26; from then on the channel's sound
                // applies.
                val notificationSound =
                    if (isHighPriority) {
                        Settings.System.DEFAULT_NOTIFICATION_URI
                    } else {
                        null
                    }
                setSound(notificationSound)

                color = ContextCompat.getColor(context, R.color.notificationIconColor)
                notification.icon = R.drawable.ic_notification
                setFlag(Notification.FLAG_ONGOING_EVENT, true)
                priority = Notification.PRIORITY_DEFAULT
                category = Notification.CATEGORY_SERVICE
                // Caller changes run after the common defaults, so they can override them. The
                // content intent is set afterwards and is always rebuilt from notificationText.
                updateBuilder()
                contentIntent = createContentIntent(context, notificationText)
            }

        // Both channels are registered on every call. The silent channel explicitly has no sound,
        // and the sound channel uses the default notification tone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                NotificationChannelId,
                context.packageName,
                NotificationManager.IMPORTANCE_LOW,
            )
            val notificationChannelSound = NotificationChannel(
                SoundNotificationChannelId,
                context.packageName,
                NotificationManager.IMPORTANCE_DEFAULT,
            )

            notificationChannel.setSound(null, null)
            notificationChannelSound.setSound(
                Settings.System.DEFAULT_NOTIFICATION_URI,
                AudioAttributes.Builder().run {
                    setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    build()
                },
            )

            notificationManager?.createNotificationChannel(notificationChannel)
            notificationManager?.createNotificationChannel(notificationChannelSound)

            // Clears the current notification, and the service's foreground state, before the
            // sound-channel version is posted under the same id.
            if (isHighPriority) {
                clearNotifications()
            }

            builder.channelId =
                if (isHighPriority) {
                    SoundNotificationChannelId
                } else {
                    NotificationChannelId
                }
        }

        val notification = builder.build()
        // On Android 12 and later with a service set, startForeground both posts the notification
        // and keeps the service in the foreground. The nested S check is needed because
        // ForegroundServiceStartNotAllowedException exists only from API 31. On older versions
        // only notify is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    service?.run {
                        startForeground(NOTIFICATION_ID, notification)
                    } ?: notificationManager?.notify(NOTIFICATION_ID, notification)
                } catch (e: ForegroundServiceStartNotAllowedException) {
                    notificationManager?.notify(NOTIFICATION_ID, notification)
                }
            } else {
                notificationManager?.notify(NOTIFICATION_ID, notification)
            }
        } else {
            notificationManager?.notify(NOTIFICATION_ID, notification)
        }
    }

    // Turns off the progress bar of the notification.
    private fun NotificationBuilder?.resetProgress() {
        // A null builder makes this a no-op. A max of 0 with indeterminate off hides the bar.
        this?.apply {
            progressMax = 0
            progress = 0
            progressIndeterminate = false
        }
    }

    private fun loadLargeIcon(iconUrl: String) =
        try {
            // The target size is the system large-icon size in pixels. Any exception while loading
            // or converting makes the result null.
            val imageScale = context.resources
            val width = imageScale.getDimension(android.R.dimen.notification_large_icon_width).toInt()
            val height =
                imageScale.getDimension(android.R.dimen.notification_large_icon_height).toInt()
            val resizedDrawable = context.imageLoad(iconUrl)

            // Picture drawables are drawn straight onto the canvas; other drawables are scaled
            // through a bitmap.
            if (resizedDrawable is PictureDrawable) {
                pictureToBitmap(resizedDrawable, width, height)
            } else {
                drawableToBitmap(resizedDrawable, width, height)
            }
        } catch (_: Exception) {
            null
        }

    private fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // For example, a 128×128 target and a 256×128 drawable give scaleX 0.5 and scaleY 1.0. The
        // smaller scale 0.5 wins, and translateY is (128 − 64) / 2 = 32, which centers a 128×64
        // image vertically.
        val scaleX = width.toFloat() / drawable.intrinsicWidth
        val scaleY = height.toFloat() / drawable.intrinsicHeight
        // Fit the drawable inside the bitmap and center it along the free axis.
        val (scale, translateX, translateY) =
            if (scaleX < scaleY) {
                Triple(scaleX, 0f, (height - drawable.intrinsicHeight * scaleX) / 2f)
            } else {
                Triple(scaleY, (width - drawable.intrinsicWidth * scaleY) / 2f, 0f)
            }
        val matrix = Matrix()
        // The scale is applied before the translation, so the offsets are in target pixels.
        matrix.postScale(scale, scale)
        matrix.postTranslate(translateX, translateY)
        val paint = Paint()
        // Filtering smooths the image when it is scaled down or up.
        paint.isFilterBitmap = true
        canvas.drawBitmap(BitmapUtils.toBitmap(drawable), matrix, paint)
        return bitmap
    }

    private fun pictureToBitmap(drawable: PictureDrawable, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The x and y axes are scaled separately, so the aspect ratio is not kept. For example, a
        // 50×100 picture drawn into 100×100 is scaled by 2 and 1.
        if (drawable.picture.width != width || drawable.picture.height != height) {
            canvas.scale(
                width.toFloat() / drawable.picture.width,
                height.toFloat() / drawable.picture.height
            )
        }
        canvas.drawPicture(drawable.picture)
        // Detaches the bitmap from the canvas before it is returned.
        canvas.setBitmap(null)
        return bitmap
    }

    companion object {
        /**
         * Every notification in this class uses this single id, so each post replaces the previous
         * one.
         */
        private const val NOTIFICATION_ID = 112233
        private const val IntentExtra = "NOTIFICATION"
        private const val MaxProgressPercent = 100
        /**
         * The silent channel is used by default, and the sound channel only for high-priority
         * posts.
         */
        private const val NotificationChannelId = "bot.trading.112233"
        private const val SoundNotificationChannelId = "bot.trading.112233.sound"
    }
}
