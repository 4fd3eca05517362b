// Stand-in for a player audio type that is only read to load a class.
package com.applovin.exoplayer2.b;

public class a0_2 {
}
