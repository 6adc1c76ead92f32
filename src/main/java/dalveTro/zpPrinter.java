/*
 * Drives a printer over a Bluetooth RFCOMM socket. connect opens the socket to the given device
 * address and keeps the socket and its streams in static fields, so every instance shares one
 * connection. Draw_Page_Bitmap_ copies an image onto a white page canvas, and zp_page_print turns
 * it into one-bit dot-lines, passes them through GZIPFrame.codec and writes the result in chunks.
 * Status is a request and reply pair: printerStatus writes the request and GetStatus polls for the
 * four-byte reply. Every read and write needs a successful connect first, because the streams
 * start as null.
 */
package dalveTro;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class zpPrinter implements PrinterInterface {
	//bluetooth
	private static OutputStream myOutStream = null;
	/**
	 * Set only by SPPOpen; SPPClose closes the socket but leaves both stream fields pointing at
	 * it.
	 */
	private static InputStream myInStream = null;
	private static BluetoothSocket mySocket=null;

	private static BluetoothAdapter myBluetoothAdapter;
	private static BluetoothDevice myDevice;
	private UUID SPP_UUID = UUID.fromString("");

	/**
	 * Size of the current page in dots; zp_page_print may lower the width to PrinterDotWidth, and
	 * zp_page_free resets both to zero.
	 */
	private	static int myBitmapHeight=0;
	private	static int myBitmapWidth=0;


	private Context context;

	public zpPrinter(Context c){
		context = c;
	}

	private static void zp_printer_status_detect()
	{
		byte data[]={};
		SPPWrite(data,4);
		return;
	}

	//  READ PRINTER STATUS
	//
	//  RETURN :		-1 -> FAILED
	//					0 -> NORMAL
	//					1 -> STATUS BIT 0 SET
	//					2 -> STATUS BIT 1 SET
	//
	public static int zp_printer_status_get(int timeout)
	{
		byte readata[]=new byte[4];
		int status=0;
		// The reply must be exactly four bytes with 0x1d, 0x99 and 0xff in bytes 0, 1 and 3; any
		// other frame counts as failure.
		if(!SPPReadTimeout(readata,4,timeout)) return	-1;
		if(readata[0]!=0x1d) 	return  -1;
		if(readata[1]!=(byte)0x99)  	return  -1;
		if(readata[3]!=(byte)0xff)  	return  -1;

		if((readata[2]&0x01)!=0) status=1;
		// Checked after bit 0, so when both bits are set the result is 2.
		if((readata[2]&0x02)!=0) status=2;
		return status;
	}


	///////////////////////////////////////////////////////////////////////////////////////////////
	//
	//
	//			BLUETOOTH SPP READ DEFINE
	//
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	private static boolean SPPReadTimeout(byte[] Data,int DataLen,int Timeout)
	{
		int avalen=0;

		// Polls every 5 ms, so Timeout is roughly milliseconds: 8000 gives 1600 polls, and a
		// Timeout below 5 gives no poll and returns false.
		for(int i=0;i<Timeout/5;i++)
		{

			try {
				avalen=myInStream.available();
			} catch (IOException e2) {
				return false;
			}
			// Reads only once DataLen bytes are already buffered, so the single read call does not
			// block waiting for more.
			if(avalen>=DataLen)
			{
				try {
					myInStream.read(Data,0,DataLen);
				} catch (IOException e) {
					return false;
				}
				return true;
			}
			else
			{
				try {
					Thread.sleep(5);
				} catch (InterruptedException e) {
					// An interrupt ends the wait as a failed read.
					return false;
				}
			}
		}
		return false;
	}

	// CONNECT PRINTER BY MAC
	//   myMac -> MAC ADDRESS OF PRINTER.
	@Override
	public boolean connect(String myMac)
	{
		// An empty address is rejected before the Bluetooth adapter is touched.
		if ("".equals(myMac)) return false;



		myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (myBluetoothAdapter == null)
		{

			return	false;
		}

		myDevice = myBluetoothAdapter.getRemoteDevice(myMac);
		if (myDevice == null)
		{

			return	false;
		}

		if (!SPPOpen(myBluetoothAdapter,myDevice))
		{

			return false;
		}
		else
			return true;

	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	//
	//
	//			BLUETOOTH SPP OPEN DEFINE
	//
	//
	///////////////////////////////////////////////////////////////////////////////////////////////
	private boolean	SPPOpen(BluetoothAdapter BluetoothAdapter1,BluetoothDevice btDevice)
	{
		Log.e("","");

		myBluetoothAdapter =BluetoothAdapter1;
		myDevice=btDevice;

		if(!BluetoothAdapter1.isEnabled()){

			return	false;
		}
		// Discovery is cancelled first because an active scan slows an RFCOMM connect.
		myBluetoothAdapter.cancelDiscovery();
		try {
			mySocket=myDevice.createRfcommSocketToServiceRecord(this.SPP_UUID);
		} catch (IOException e1) {
			e1.printStackTrace();

			return false;
		}
		try{
			// connect blocks until the link is up or fails.
			mySocket.connect();
		}
		catch(IOException e1){

			return	false;
		}

		try {

			myOutStream=mySocket.getOutputStream();

		} catch (IOException e1) {

			try {
				mySocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return	false;
		}

		try {

			myInStream=mySocket.getInputStream();

		} catch (IOException e1) {

			try {
				mySocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return	false;
		}
		try {
			// A short pause after opening the streams before the first write; an interrupt is
			// ignored and the open still succeeds.
			Thread.sleep(100);
		} catch (InterruptedException e1) {
		}

		Log.e("","");
		return true;

	}

	private void SPPClose()
	{

		try {
			if (mySocket != null) mySocket.close();

		} catch (IOException e) {
		}

	}


	@Override
	public void disconnect() {
		// Closes only the socket; a later write uses the stale stream and fails, returning false.
		SPPClose();
	}


	///////////////////////////////////////////////////////////////////////////////////////////////
	//
	//
	//			BLUETOOTH SPP WRITE DEFINE
	//
	//
	///////////////////////////////////////////////////////////////////////////////////////////////

	private static boolean SPPWrite(byte[] Data,int dataLen)
	{
		try {
			myOutStream.write(Data, 0,dataLen);

		} catch (IOException  e) {

			return false;
		}

		return true;
	}


	@Override
	public String printerStatus() {
		// Only sends the request and always returns null; the answer is read by a following
		// GetStatus call.
		zp_printer_status_detect();

		return null;
	}

	@Override
	public int GetStatus()
	{
		int status;
		status=zp_printer_status_get(8000);
		return status;
	}


	@Override
	public void Write(byte[] Data) {
		// The write result is dropped, so a failed send is silent.
		SPPWrite(Data);
	}


	public static boolean SPPWrite(byte[] Data)
	{


		try {
			myOutStream.write(Data);

		} catch (IOException  e) {

			return false;
		}

		return true;
	}

	@Override
	public void Read(byte[] Data, int len, int timeout) {
		// The boolean from the read is dropped; Data keeps its previous contents when no reply
		// arrives in time.
		SPPReadTimeout(Data,len,timeout);
	}



	/**
	 * Widest dot-line zp_page_print sends; wider pages are cut to their left 576 dots.
	 */
	private static int PrinterDotWidth = 576 ;
	private static int PrinterDotPerMM = 8;
	private static Bitmap myBitmap=null;
	private static Canvas myCanvas=null;
	private static Paint  myPaint=null;

	static int printHeight;
	static int printWidth;

	public static boolean zp_page_create(double pagewidth,double pageheight)
	{
		if(pagewidth > 600)
		{
			// Width is clamped to 600 here, while zp_page_print later cuts it further to
			// PrinterDotWidth.
			pagewidth = 600;
		}
		myBitmapWidth=(int)pagewidth;
		myBitmapHeight=(int)(pageheight);

		myBitmap=Bitmap.createBitmap(myBitmapWidth,myBitmapHeight,Bitmap.Config.RGB_565);
		myCanvas=new Canvas(myBitmap);
		myPaint = new Paint();

		myPaint.setColor(Color.BLACK);
		myPaint.setTextSize (36);
		myPaint.setTextAlign(Paint.Align.LEFT);
		myPaint.setStrokeWidth(1);
		myCanvas.drawColor(Color.WHITE);
		return	true;
	}


	public boolean Draw_Page_Bitmap_(Bitmap bmp,int goto_paper)
	{
		int bmpwidth = bmp.getWidth();
		int bmpheight= bmp.getHeight();

		zp_page_create(bmpwidth,bmpheight);

		// The page is sized to the bitmap, so the image fills it from the top-left corner.
		myCanvas.drawBitmap(bmp,0,0,myPaint);

		zp_page_print();

		if(goto_paper==1)
		{
			byte txt[]={};
			SPPWrite(txt,2);
		}
		// Value 2 sends 0x0e and value 3 sends 0x0c; a value outside 1 to 5 sends nothing after
		// the image.
		if(goto_paper==2)
		{
			byte txt[]={0x0e};
			SPPWrite(txt,1);
		}
		if(goto_paper==3)
		{
			byte txt[]={0x0c};
			SPPWrite(txt,1);
		}

		if(goto_paper==4)
		{
			byte txt[]={};
			SPPWrite(txt,2);

		}

		if(goto_paper==5)
		{
			byte txt[]={};
			SPPWrite(txt,2);
		}

		// Must follow zp_page_print, which still reads myBitmap.
		zp_page_free();
		zp_page_clear();

		return true;
	}

	public void zp_page_print()
	{
		if(myBitmapWidth > PrinterDotWidth)
		{
			myBitmapWidth = PrinterDotWidth;
		}

		// Rounds up to whole bytes: a width of 576 gives 72 bytes, and 570 also gives 72.
		int datalen=(myBitmapWidth+7)>>3; // get BYTE number of each dot-line

		byte bitmapdata[]=new byte[(datalen+4)*myBitmapHeight];
		int ndata=0;

		int RowData[]=new int [myBitmapWidth*myBitmapHeight];
		myBitmap.getPixels(RowData, 0, myBitmapWidth, 0, 0, myBitmapWidth, myBitmapHeight);
		for(int y=0;y<myBitmapHeight;y++)
		{
			// Each dot-line is a 4-byte header, 0x1f 0x10 and the byte count low then high,
			// followed by the bits, so with width 576 every row takes 76 bytes.
			bitmapdata[ndata+0]=0x1f;
			bitmapdata[ndata+1]=0x10;
			bitmapdata[ndata+2]=(byte)(datalen%256);
			bitmapdata[ndata+3]=(byte)(datalen/256);

			for(int i=0;i<datalen;i++)
				bitmapdata[ndata+4+i]=(byte)0;

			for(int x=0;x<myBitmapWidth;x++)
			{
				int pixel=RowData[y*myBitmapWidth+x];
				int blue=(pixel>>0)&0xff;
				int green=(pixel>>8)&0xff;
				int red=(pixel>>16)&0xff;
				int pxcolor=(red+green+blue)/3;

				// dark pixels are printed
				if(pxcolor < 153)
				{
					// Bits run most significant first: x = 10 lands in byte 1 with mask 0x80 >> 2
					// = 0x20.
					bitmapdata[ndata+4+(x/8)]|=(0x80>>(x % 8));
				}

			}

			//find data tail
			int tail_index=datalen-1;
			while(tail_index>=0 && bitmapdata[ndata+4+tail_index]==0)
				tail_index--;


			// the whole dot-line is sent
			bitmapdata[ndata+2]=(byte)(datalen%256);
			bitmapdata[ndata+3]=(byte)(datalen/256);
			ndata+=datalen+4;



		}


		bitmapdata=GZIPFrame.codec(bitmapdata,ndata);
		int sended=0;
		while(sended!=bitmapdata.length)
		{
			int toeal;
			toeal=bitmapdata.length-sended;

			// Sent in pieces of at most 264 bytes: 600 bytes go out as 264, 264 and 72.
			if(toeal>264)
				toeal=264;
			byte[] temp= new byte[toeal];
			System.arraycopy(bitmapdata,sended,temp,0,toeal);
			SPPWrite(temp, temp.length);
			sended+=toeal;

		}
	}



	public static void zp_page_free()
	{
		// Requires a page from zp_page_create; afterwards the canvas is null, so zp_page_clear
		// draws nothing until a new page is made.
		myBitmap.recycle();

		myBitmap=null;
		myCanvas=null;
		myPaint=null;
		myBitmapHeight=0;
		myBitmapWidth=0;
	}

	public static void zp_page_clear()
	{


		if(myCanvas!=null)
			myCanvas.drawColor(Color.WHITE);
	}

}
