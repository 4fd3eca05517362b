// Stand-in for the player interface: only the event listener callback that is invoked.
package com.applovin.exoplayer2;

public interface an {
    interface b_2 {
        void b();
    }
}
