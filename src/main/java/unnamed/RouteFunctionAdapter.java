/*
 * Single mapper class that dispatches to thirty static route lambdas of Base52RouteActivity,
 * choosing one by the kind given to the constructor. Twenty-one kinds cast the argument to
 * IImRouteProvider, eight to ISquareRouteProvider and one to an Intent, and the lambda's result is
 * returned as is. Because the cast depends on kind, a caller must pass the argument type that
 * matches the kind it was built with, or a ClassCastException is thrown before any lambda runs.
 */
package unnamed;

import android.content.Intent;

import com.valrera.petpal.activity.Base52RouteActivity;
import com.valrera.petpal.core.domain.route.IImRouteProvider;
import com.valrera.petpal.core.domain.route.ISquareRouteProvider;

public final class RouteFunctionAdapter implements ValueMapper {
    // Picks which Base52RouteActivity route lambda this instance forwards to.
    public final int kind;

    public RouteFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The square-provider kinds are 1, 3, 4, 11, 23, 24, 27 and 28; kind 15 takes an Intent;
        // every other kind, including any value above 28 or below 0, takes an IImRouteProvider.
        switch (this.kind) {
            case 0:
                return Base52RouteActivity.imRoute$lambda$0((IImRouteProvider) obj);
            case 1:
                return Base52RouteActivity.squareRoute$lambda$1((ISquareRouteProvider) obj);
            case 2:
                return Base52RouteActivity.imRoute$lambda$2((IImRouteProvider) obj);
            case 3:
                return Base52RouteActivity.squareRoute$lambda$3((ISquareRouteProvider) obj);
            case 4:
                return Base52RouteActivity.squareRoute$lambda$4((ISquareRouteProvider) obj);
            case 5:
                return Base52RouteActivity.imRoute$lambda$5((IImRouteProvider) obj);
            case 6:
                return Base52RouteActivity.imRoute$lambda$6((IImRouteProvider) obj);
            case 7:
                return Base52RouteActivity.imRoute$lambda$7((IImRouteProvider) obj);
            case 8:
                return Base52RouteActivity.imRoute$lambda$8((IImRouteProvider) obj);
            case 9:
                return Base52RouteActivity.imRoute$lambda$9((IImRouteProvider) obj);
            case 10:
                return Base52RouteActivity.imRoute$lambda$10((IImRouteProvider) obj);
            case 11:
                return Base52RouteActivity.squareRoute$lambda$11((ISquareRouteProvider) obj);
            case 12:
                return Base52RouteActivity.imRoute$lambda$12((IImRouteProvider) obj);
            case 13:
                return Base52RouteActivity.imRoute$lambda$13((IImRouteProvider) obj);
            case 14:
                return Base52RouteActivity.imRoute$lambda$14((IImRouteProvider) obj);
            case 15:
                // The only branch whose argument is an Intent rather than a route provider, so
                // instances built with kind 15 must be invoked with an Intent.
                return Base52RouteActivity.routeIntent$lambda$15((Intent) obj);
            case 16:
                return Base52RouteActivity.imRoute$lambda$16((IImRouteProvider) obj);
            case 17:
                return Base52RouteActivity.imRoute$lambda$17((IImRouteProvider) obj);
            case 18:
                return Base52RouteActivity.imRoute$lambda$18((IImRouteProvider) obj);
            case 19:
                return Base52RouteActivity.imRoute$lambda$19((IImRouteProvider) obj);
            case 20:
                return Base52RouteActivity.imRoute$lambda$20((IImRouteProvider) obj);
            case 21:
                return Base52RouteActivity.imRoute$lambda$21((IImRouteProvider) obj);
            case 22:
                return Base52RouteActivity.imRoute$lambda$22((IImRouteProvider) obj);
            case 23:
                return Base52RouteActivity.squareRoute$lambda$23((ISquareRouteProvider) obj);
            case 24:
                return Base52RouteActivity.squareRoute$lambda$24((ISquareRouteProvider) obj);
            case 25:
                return Base52RouteActivity.imRoute$lambda$25((IImRouteProvider) obj);
            case 26:
                return Base52RouteActivity.imRoute$lambda$26((IImRouteProvider) obj);
            case 27:
                return Base52RouteActivity.squareRoute$lambda$27((ISquareRouteProvider) obj);
            case 28:
                return Base52RouteActivity.squareRoute$lambda$28((ISquareRouteProvider) obj);
            // Every kind outside 0–28, e.g. 29 or -1, ends here and calls imRoute$lambda$29.
            default:
                return Base52RouteActivity.imRoute$lambda$29((IImRouteProvider) obj);
        }
    }
}
