/*
 * Decodes animated WebP images, and from API 31 animated AVIF images, into AnimatedImageDrawable
 * resources through the platform ImageDecoder. Two decoder variants, one taking a ByteBuffer and
 * one taking an InputStream, share an owning instance that supplies the header parsers and the
 * byte pool. Each variant first checks the image type in handles and then decodes through the
 * shared static decode. That method wraps the drawable in a resource that reports a byte size and
 * stops the animation when recycled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class AnimatedImageDecoder {
   /**
    * Header parsers that both variants' handles methods consult to determine the image type.
    */
   public final List<ImageHeaderParser> parsers;
   /**
    * Byte pool used only by the stream variant's type check.
    */
   public final BytePool pool;

   public AnimatedImageDecoder(@NonNull ArrayList parsers, @NonNull BytePool arrayPool) {
      this.parsers = parsers;
      this.pool = arrayPool;
   }

   /**
    * The header listener is built from the requested width, height and options. Any drawable that
    * is not an AnimatedImageDrawable becomes an IOException, so callers only ever receive an
    * animated resource.
    */
   public static AnimatedDrawableResource decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull DecodeOptions options) throws IOException {
      Drawable drawable = ImageDecoder.decodeDrawable(source, new SizingHeaderListener(width, height, options));
      if (drawable instanceof AnimatedImageDrawable) {
         return new AnimatedDrawableResource((AnimatedImageDrawable)drawable);
      } else {
         throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
      }
   }

   /**
    * Holds the decoded drawable and exposes it under the Drawable resource class.
    */
   public static final class AnimatedDrawableResource implements DecodedResource {
      public final AnimatedImageDrawable drawable;

      public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
         this.drawable = drawable;
      }

      @Override
      @NonNull
      public Class<Drawable> getResourceClass() {
         return Drawable.class;
      }

      @Override
      @NonNull
      public Object get() {
         return this.drawable;
      }

      /**
       * Config is fixed at ARGB_8888, so the switch always falls to the 4-bytes-per-pixel default,
       * and the result is doubled. For a 100 by 50 drawable this gives 4 * 5000 * 2 = 40000.
       */
      @Override
      public int getSize() {
         int width = this.drawable.getIntrinsicWidth();
         int pixels = this.drawable.getIntrinsicHeight() * width;
         Bitmap.Config config = Bitmap.Config.ARGB_8888;
         char[] charTable = BitmapSizes.charTable;
         Bitmap.Config effectiveConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
         int bytesPerPixel = 1;
         switch (effectiveConfig) {
            case ALPHA_8:
               break;
            case RGB_565:
            case ARGB_4444:
               bytesPerPixel = 2;
               break;
            case RGBA_F16:
               bytesPerPixel = 8;
               break;
            default:
               bytesPerPixel = 4;
               break;
         }
         return bytesPerPixel * pixels * 2;
      }

      /**
       * Stops playback and removes every animation callback, so a released drawable keeps no
       * callbacks attached.
       */
      @Override
      public void recycle() {
         this.drawable.stop();
         this.drawable.clearAnimationCallbacks();
      }
   }

   /**
    * Variant for sources that are ByteBuffers.
    */
   public static final class ByteBufferAnimatedDecoder implements ImageResourceDecoder {
      public final AnimatedImageDecoder owner;

      public ByteBufferAnimatedDecoder(AnimatedImageDecoder owner) {
         this.owner = owner;
      }

      @Override
      public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
         // The source must be a ByteBuffer, otherwise the cast throws ClassCastException.
         ByteBuffer data = (ByteBuffer) source;
         // The image type comes from the owner's parsers applied to the buffer.
         ImageHeaderParser.ImageType type = com.bumptech.glide.load.Z8vC0rAUiMVgdo1ZD.vMfZwhIkxVODIH3o4CT(this.owner.parsers, data);
         boolean handled;
         // Animated WebP is accepted on every API level, and animated AVIF only from API 31. For
         // example, an AVIF buffer on API 30 makes both sides of the && true, so handled stays
         // false.
         if (type != ImageHeaderParser.ImageType.ANIMATED_WEBP && (Build.VERSION.SDK_INT < 31 || type != ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
            handled = false;
         } else {
            handled = true;
         }

         return handled;
      }

      @Override
      public DecodedResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
         ImageDecoder.Source imageSource = ImageDecoder.createSource((ByteBuffer) source);
         return AnimatedImageDecoder.decode(imageSource, width, height, options);
      }
   }

   /**
    * Variant for sources that are InputStreams; its type check also uses the owner's byte pool.
    */
   public static final class StreamAnimatedDecoder implements ImageResourceDecoder {
      public final AnimatedImageDecoder owner;

      public StreamAnimatedDecoder(AnimatedImageDecoder owner) {
         this.owner = owner;
      }

      @Override
      public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
         InputStream stream = (InputStream) source;
         ImageHeaderParser.ImageType type = com.bumptech.glide.load.Z8vC0rAUiMVgdo1ZD.dyMQ8owH71Dpoe0vKYtO6K(this.owner.pool, stream, this.owner.parsers);
         boolean handled;
         if (type != ImageHeaderParser.ImageType.ANIMATED_WEBP && (Build.VERSION.SDK_INT < 31 || type != ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
            handled = false;
         } else {
            handled = true;
         }

         return handled;
      }

      @Override
      public DecodedResource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) throws IOException {
         // The stream is passed through StreamBuffers.fromStream, and the result is used to create
         // the ImageDecoder source.
         ImageDecoder.Source imageSource = ImageDecoder.createSource(StreamBuffers.fromStream((InputStream) source));
         return AnimatedImageDecoder.decode(imageSource, width, height, options);
      }
   }
}
