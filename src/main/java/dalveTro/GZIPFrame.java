package dalveTro;

import java.util.Arrays;

/**
 * Frames the raster data of one page for sending. The dot-lines are sent as they are, without
 * compression.
 */
public class GZIPFrame {

	/**
	 * Returns the first len bytes of data as the frame to write.
	 */
	public static byte[] codec(byte[] data, int len) {
		return Arrays.copyOf(data, len);
	}
}
