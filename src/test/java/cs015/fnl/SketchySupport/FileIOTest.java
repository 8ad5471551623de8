/*
 * Checks that FileIO reads back, in order, the words, ints and doubles it wrote, and that bad
 * reads and unopenable files end the program with status 1 and a message on stderr. Each test
 * writes into a fresh JUnit temporary directory. The second test sends System.exit through
 * FX.exitStatus so the JVM survives and the status can be compared.
 */
package cs015.fnl.SketchySupport;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import cs015.FX;

class FileIOTest {
	@TempDir
	Path dir;

	@Test
	void wordsIntsAndDoublesWrittenAreReadBackUntilNoDataIsLeft() throws Exception {
		// resolve places the file inside the per-test temporary directory, so the tests never
		// share a file.
		String file = dir.resolve("sketch.txt").toString();
		FileIO io = new FileIO();
		io.openWrite(file);
		io.writeString("rectangle");
		io.writeInt(-40);
		io.writeDouble(2.5);
		io.writeString("line");
		io.closeWrite();
		// Each value is written as its text followed by one space and no newline, so four writes
		// give four tokens and a trailing space.
		assertEquals("rectangle -40 2.5 line ", Files.readString(Path.of(file)));

		io.openRead(file);
		assertTrue(io.hasMoreData());
		assertEquals("rectangle", io.readString());
		assertEquals(-40, io.readInt());
		assertEquals(2.5, io.readDouble());
		assertEquals("line", io.readString());
		// Once the last token has been read only end of file remains, so hasMoreData turns false.
		assertFalse(io.hasMoreData());
		io.closeRead();
	}

	@Test
	void readingPastTheEndANumberForAWordOrAFileThatCannotBeOpenedExitsWithItsMessage() throws Throwable {
		String file = dir.resolve("sketch.txt").toString();
		FileIO io = new FileIO();
		io.openWrite(file);
		io.writeInt(7);
		io.writeString("seven");
		io.closeWrite();
		// The file now holds the tokens "7" and "seven", and the reads below run against it in the
		// order listed.
		io.openRead(file);

		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// stderr is swapped once around all four calls, rather than through FX.errors, so that
		// every exit message lands in one buffer while each status is still checked on its own.
		System.setErr(new PrintStream(printed, true));
		try {
			assertEquals(1, FX.exitStatus(io::readString));
			assertEquals(1, FX.exitStatus(io::readDouble));
			assertEquals(1, FX.exitStatus(io::readInt));
			assertEquals(1, FX.exitStatus(() -> io.openRead(new File(dir.toFile(), "missing.txt").getPath())));
		} finally {
			System.setErr(err);
		}
		// endsWith allows for any earlier output in the buffer; the messages are joined by the
		// platform line separator, and the trailing "" adds the separator after the last one.
		assertTrue(printed.toString().endsWith(String.join(System.lineSeparator(),
				"Invalid Token Type - Exiting",
				"Tried to read a double at line 1, but it was something else - Exiting",
				"Tried to read Int past end of file-Exiting",
				"failed to open file " + new File(dir.toFile(), "missing.txt").getPath() + " = Exiting", "")));
	}
}
