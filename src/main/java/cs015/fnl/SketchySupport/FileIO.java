package cs015.fnl.SketchySupport;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StreamTokenizer;
import java.math.BigDecimal;

import javafx.stage.FileChooser;
import javafx.stage.Window;

/**
 * Little helper class perform most of the file IO work.
 */

public class FileIO {
	/**
	 * Utility routine to ask the user for a filename.
	 * 
	 * @param save true - the dialog opens for a "save", 
	 *   false - dialog opens for a "open"
	 * @param ownerWindow window from which to launch the 
	 *   file chooser popup
	 * 
	 * @return properly formatted file name, which can either 
	 *    be for opening or saving a file. 
	 */
	public static String getFileName(boolean save, Window ownerWindow) {
		// A new chooser is built on each call, so no title or folder is kept between calls.
		FileChooser fc = new FileChooser ();		
		File file = null;

		if (save) {
			fc.setTitle("Save as...");
			file = fc.showSaveDialog(ownerWindow);
		}
		else {
			fc.setTitle("Open...");
			file = fc.showOpenDialog(ownerWindow);
		}

		// Both dialogs return null when the user cancels, and so does this method. Callers must
		// check for null before opening the file.
		if (file == null)
			return null;

		return file.getAbsolutePath();
	}

	// fields used to perform the file IO
	private BufferedWriter _bufWrite = null;
	private BufferedReader _bufRead = null;
	private StreamTokenizer _tokenizer = null;

	/**
	 * open a file for writing.
	 * 
	 * @param  filename path to file to open for writing
	 */
	public void openWrite(String filename) {
		try {
			// FileWriter empties an existing file. Any failure to open ends the whole program with
			// status 1 and does not throw.
			_bufWrite = new BufferedWriter(new FileWriter(filename));
		}
		catch(IOException ioe) {
			System.err.println("failed to open file " + filename + " - Exiting");
			System.exit(1);
		}
	}

	/**
	 * Write a string of characters to the currently open file
	 * 
	 * @param message message to be written.
	 */
	public void writeString(String message) {
		// Every value is followed by one space so the tokenizer can split the values apart again.
		// A message that contains spaces is read back as several words.
		message += " ";
		try {
			// openWrite must have been called first, or _bufWrite is still null here.
			_bufWrite.write(message, 0, message.length());
		}
		catch (IOException ioe) {
			System.err.println("writeString Failed - Exiting");
			System.exit(1);
		}
	}

	/**
	 * write an integer value to the currently open file
	 * 
	 * @param num integer value to write to the file.
	 */
	public void writeInt(int num) {
		String s = Integer.toString(num);
		s += " ";

		try {
			_bufWrite.write(s, 0, s.length());
		}
		catch (IOException ioe) {
			System.err.println("writeInt failed - Exiting");
			System.exit(1);
		}
	}	

	/**
	 * Write a double value to the currently open file
	 * 
	 * @param num double value to write to the file.
	 */
	public void writeDouble(double num) {
		// plain digits: the reader takes no exponent
		String s = Double.isFinite(num) ? BigDecimal.valueOf(num).toPlainString() : Double.toString(num);
		s += " ";

		try {
			_bufWrite.write(s, 0, s.length());
		}
		catch (IOException ioe) {
			System.err.println("writeDouble Failed - Exiting");
			System.exit(1);
		}
	}

	/**
	 * Opens a file for reading. 
	 * 
	 * @param filename path to the file to open.
	 */
	public void openRead(String filename) {
		try {
			_bufRead = new BufferedReader(new FileReader(filename));

			_tokenizer = new StreamTokenizer(_bufRead);
			// Line ends count as plain whitespace, so values may be spread over any number of
			// lines.
			_tokenizer.eolIsSignificant(false);
			_tokenizer.parseNumbers();
			// Turns these punctuation ranges into word characters so that readString can return
			// tokens that contain them.
			_tokenizer.wordChars('!','/');
			_tokenizer.wordChars(':','@');
			_tokenizer.wordChars('[','`');
		}
		catch (IOException ioe){
			System.err.println("failed to open file "+filename+" = Exiting");
			System.exit(1);
		}
	}

	/**
	 * Read a string from the open file.
	 * 
	 * @return the string read from the file.
	 */
	public String readString() {
		int type;

		try {
			type = _tokenizer.nextToken();
			// A token the tokenizer parsed as a number is not a word, so readString exits on it
			// instead of returning its text.
			switch (type) {
			case StreamTokenizer.TT_EOF:
				System.err.println("Tried to read String past end of file-Exiting");
				System.exit(1);
				break;
			case StreamTokenizer.TT_WORD:
				return _tokenizer.sval; //return the word that was stored as a String
			default:
				System.err.println("Invalid Token Type - Exiting");
				System.exit(1);
				break;
			};
		}
		catch (IOException nse) {
			System.err.println("Got an IOException at line "
					+_tokenizer.lineno()+"of the file");
			System.exit(1);
		}
		// Every other path either returns or exits. The compiler still needs this return.
		return null;
	}

	/**
	 * Read an int value from the open file.
	 * 
	 * @return the integer value read from the file.
	 */
	public int readInt() {
		double token = 0.0;

		try {
			int type = _tokenizer.nextToken();
			if (type == StreamTokenizer.TT_NUMBER)
				token = _tokenizer.nval;
			else {
				if (type == StreamTokenizer.TT_EOF)
					System.err.println("Tried to read Int past end of file-Exiting");
				else
					System.err.println("Tried to read an int at line "
							+ _tokenizer.lineno() + ", but it was something else - Exiting");
				System.exit(1);
			}
		}
		catch(IOException ioe) {
			System.err.println("Got an IOException at line "+ _tokenizer.lineno()
			+"of the file");
			System.exit(1);
		}
		// The cast drops the fraction toward zero: 2.9 gives 2 and -2.9 gives -2.
		return (int) token;
	}

	/**
	 * Read a double value from the open file.
	 * 
	 * @return the double value read from the file.
	 */
	public double readDouble() {
		double token = 0.0;

		try {
			int type = _tokenizer.nextToken();
			if (type == StreamTokenizer.TT_NUMBER)
				token = _tokenizer.nval;
			else {
				if (type == StreamTokenizer.TT_EOF)
					System.err.println("Tried to read Double past end of file-Exiting");
				else  
					System.err.println("Tried to read a double at line "+_tokenizer.lineno()+", but it was something else - Exiting");
				System.exit(1);
			}
		}
		catch (IOException ioe) {
			System.err.println("Got an IOException at line "
					+_tokenizer.lineno()+"of the file");
			System.exit(1);
		}
		return token;
	}

	/**
	 * Close the file that was writing was previously opened for. 
	 * this should be called before opening the same file for 
	 * reading
	 */
	public void closeWrite() {
		try {
			_bufWrite.close();
		}
		catch (IOException ioe) {
			System.err.println("Error Closing Buffer - Exiting");
			System.exit(1);
		}
		catch (NullPointerException npe) {
			System.err.println("closeWrite() called when no file was open for writing - Exiting");
			System.exit(1);
		}

		// Reset to null so that a second closeWrite goes to the null-pointer branch and exits.
		_bufWrite = null;
	}

	/**
	 * Close the file that was opened for reading.
	 * This should be called before opening the same file 
	 * for writing.
	 */
	public void closeRead() {
		try {
			_bufRead.close();
		}
		catch (IOException ioe) {
			System.err.println("Error Closing Buffer - Exiting");
			System.exit(1);
		} 
		catch (NullPointerException npe) {
			System.err.println("closeRead() called when no file was open for writing - Exiting");
			System.exit(1);
		}

		_bufRead = null;
	}

	/**
	 * Return an indication of whether the file still has
	 * more data that needs to be read.
	 * 
	 * @return true if not at end of file, false if at the end.
	 */
	public boolean hasMoreData() {		
		try {
			// This reads a token only to test for end of file. pushBack makes the next read return
			// that same token.
			boolean moreData = StreamTokenizer.TT_EOF != _tokenizer.nextToken(); 	
			_tokenizer.pushBack(); 
			return moreData;
		}
		catch (IOException ioe) {
			System.out.println("IOException while checking for more Data - Exiting");
			System.exit(1);
		}
		return false;
	}
}
