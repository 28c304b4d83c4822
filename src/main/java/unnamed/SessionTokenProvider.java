/*
 * Supplies the token session cache. Kind 0 builds a pipeline from a kind-1 provider, and any other
 * kind resolves the data store file "user_token_session_cache" in the store's context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionTokenProvider implements Function0 {
  public final int kind;
  public final TokenCacheStore store;

  public SessionTokenProvider(TokenCacheStore tokenCacheStore, int i) {
    this.kind = i;
    this.store = tokenCacheStore;
  }

  @Override
  public final Object invoke() {
    int i = this.kind;
    TokenCacheStore tokenCacheStore = this.store;
    switch (i) {
      case 0:
        // Passes a provider rather than the file, so resolving the file is left to the pipeline.
        return QuotePreviewBinder2.createPipeline(new SessionTokenProvider(tokenCacheStore, 1));
      default:
        return DataStoreFiles.getDataStoreFile(tokenCacheStore.context, "user_token_session_cache");
    }
  }
}
