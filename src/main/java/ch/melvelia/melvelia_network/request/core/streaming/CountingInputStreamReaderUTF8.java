/*
 * Decodes a byte stream as UTF-8 and keeps a running count of the characters delivered, which
 * getCharsRead returns.
 */
package ch.melvelia.melvelia_network.request.core.streaming;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Reads a stream as UTF-8 and counts the characters read so far. */
public class CountingInputStreamReaderUTF8 extends InputStreamReader {
    private long charsRead = 0;

    public CountingInputStreamReaderUTF8(InputStream in) {
        super(in, StandardCharsets.UTF_8);
    }

    @Override
    public int read() throws IOException {
        int c = super.read();
        // -1 marks the end of the stream and is not counted.
        if (c != -1) {
            charsRead++;
        }
        return c;
    }

    @Override
    public int read(char[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        // n is -1 at the end of the stream and 0 for a zero-length read, so neither one changes
        // the count.
        if (n > 0) {
            charsRead += n;
        }
        return n;
    }

    public long getCharsRead() {
        return charsRead;
    }
}
