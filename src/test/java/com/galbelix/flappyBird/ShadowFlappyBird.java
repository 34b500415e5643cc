/*
 * Under Robolectric, these replace flappyBird's static payNresult methods for items 1, 3 and 4
 * with ones that add their own name to a shared list. Tests clear the list and compare its
 * toString.
 */
package com.galbelix.flappyBird;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/** Records the items that the game is handed through its native payNresult methods. */
@Implements(flappyBird.class)
public class ShadowFlappyBird extends ShadowActivity {
	static final List<String> handedOn = new ArrayList<>();

	@Implementation
	protected static void pay1result() {
		handedOn.add("pay1result");
	}

	@Implementation
	protected static void pay3result() {
		handedOn.add("pay3result");
	}

	@Implementation
	protected static void pay4result() {
		handedOn.add("pay4result");
	}
}
