/*
 * Adapts Android's ImageDecoder to the SourceDecoder contract for two kinds of input: decoderType
 * 0 takes a ByteBuffer, and any other value takes an InputStream. decode wraps the input in an
 * ImageDecoder.Source and passes it, with the target size and options, to the BitmapDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteSourceImageDecoder implements SourceDecoder {

  public final BitmapDecoder decoder;

  public ByteSourceImageDecoder(int i) {
    this.decoderType=i;
    switch (i) {
      case 1:
        this.decoder = new BitmapDecoder();
        return;	
      default:
        this.decoder = new BitmapDecoder();
        return;
    }
  }

  @Override
  public final boolean handles(Object o, Options options) {
    
    // The cast throws ClassCastException when o is not the kind decoderType expects; otherwise any
    // input is accepted.
    switch (this.decoderType) {
      case 0:
        ByteBuffer byteBuffer = (ByteBuffer) o;
        break;
      default:
        InputStream inputStream = (InputStream) o;
        break;
    }
    return true;
  }  

  @Override
  public final Resource decode(Object o, int width, int height, Options options) throws IOException {
    switch (this.decoderType) {
      case 0:
        return this.decoder.decodeSource(ImageDecoder.createSource((ByteBuffer) o), width, height, options);
      default:
        // StreamUtils.toByteBuffer first turns the stream into a ByteBuffer, which is then decoded
        // the same way as case 0.
        return this.decoder.decodeSource(ImageDecoder.createSource(StreamUtils.toByteBuffer((InputStream) o)), width, height, options);
    }
  }

  public final int decoderType;
}
