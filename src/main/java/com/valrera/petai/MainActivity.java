/*
 * Launcher-facing activity with no code of its own; everything it does is inherited.
 */
package com.valrera.petai;

import com.valrera.petpal.activity.main.petai.Main199Activity;

public final class MainActivity extends Main199Activity {}
