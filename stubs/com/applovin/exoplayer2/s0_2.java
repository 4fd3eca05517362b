// Stand-in for a player type that is only read to load a class.
package com.applovin.exoplayer2;

public class s0_2 {
}
