// Stand-in for the player's parser exception.
package com.applovin.exoplayer2;

import java.io.IOException;

public class ai extends IOException {
    public ai(String message, Throwable cause) {
        super(message, cause);
    }

    public static ai b(String message, Throwable cause) {
        return new ai(message, cause);
    }
}
