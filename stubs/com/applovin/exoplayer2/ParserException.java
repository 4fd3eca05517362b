// Stand-in for the player's parser exception: its message is the one it was given.
package com.applovin.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
    /**
     * This stub keeps no malformed flag or data type, unlike ExoPlayer's.
     */
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException createForMalformedContainer(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
