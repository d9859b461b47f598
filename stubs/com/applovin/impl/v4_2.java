package com.applovin.impl;

/**
 * Stand-in for an internal type of the AppLovin SDK (the real SDK is not in the build), named by the library
 * leftover androidx.room.j_2.
 */
public class v4_2 {
}
