package unnamed;

/**
 * Companion of QuoteTextFullScreenFragment. No member of it is called: PreviewTextActivity builds
 * the fragment itself and puts the text under the "text_content" argument.
 */
public final class QuoteTextFullScreenCompanion {
}
