package dalveTro;

/**
 * Connection to a label printer: open by MAC address, write raw command bytes, read its replies.
 */
public interface PrinterInterface {

	boolean connect(String myMac);

	void disconnect();

	String printerStatus();

	int GetStatus();

	void Write(byte[] Data);

	void Read(byte[] Data, int len, int timeout);
}
