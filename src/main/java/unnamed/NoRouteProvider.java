/*
 * Route provider that always reports itself unavailable.
 */
package unnamed;

import com.valrera.petpal.core.domain.route.IImRouteProvider;

public final class NoRouteProvider implements IImRouteProvider {
  @Override
  public final boolean isAvailable() {
    return false;
  }
}
