/*
 * Shifts map coordinates by reversible nonlinear offsets when RegionChecker places them in its
 * offset region. toGcjCoordinate inverts the forward polar shift by fixed-point iteration, and for
 * points inside an eight-vertex polygon it also subtracts a polynomial delta scaled by ellipsoid
 * radii. toOffsetCoordinate undoes a fixed-point wobble and then hands the point to applyOffset,
 * which delegates to OffsetCalculator. Intermediate points come from the shared DoublePoint pool.
 * toGcjCoordinate and toOffsetCoordinate print any Throwable and return their input.
 */
package com.amap.api.col.support;

import android.content.Context;

import com.amap.api.maps.model.LatLng;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DoublePoint;

public final class CoordinateConverter {
    private static final double[] taiwanNorthPoint = new double[]{25.575374, 120.391111};
    private static final double[] taiwanSouthPoint = new double[]{21.405235, 121.649046};
    /**
     * Polygon vertices checked by isInTaiwanRegion, given in LatLng's latitude, longitude order.
     */
    private static final List<LatLng> taiwanRegionPoints = new ArrayList<>(Arrays.asList(
        new LatLng(23.379947, 119.757001), new LatLng(24.983296, 120.474496),
        new LatLng(25.518722, 121.359866), new LatLng(25.41329, 122.443582),
        new LatLng(24.862708, 122.288354), new LatLng(24.461292, 122.188319),
        new LatLng(21.584761, 120.968923), new LatLng(21.830837, 120.654445)));
    static double pi = 3.141592653589793D;
    public static double semiMajorAxis = 6378245.0D;
    public static double eccentricitySquared = 0.006693421622965943D;
    private static boolean offsetInitialized = false;

    /**
     * A null input returns null. The offset-region check wins, so the polygon branch runs only for
     * points outside that region. DoublePoint holds x as longitude and y as latitude, hence the
     * swapped order passed to LatLng.
     */
    public static LatLng toGcjCoordinate(LatLng data) {
        if (data != null) {
            try {
                double latitude = data.latitude;
                double longitude = data.longitude;
                if (RegionChecker.isInOffsetRegion(latitude, longitude)) {
                    DoublePoint offset = iterateInverseOffset(longitude, latitude);
                    LatLng converted = new LatLng(offset.y, offset.x, false);
                    DoublePoint.pool.release(offset);
                    data = converted;
                } else if (isInTaiwanRegion(latitude, longitude)) {
                    DoublePoint offset = iterateInverseOffset(longitude, latitude);
                    // Inside the polygon, the inverted point is moved by the negative of
                    // computeGcjDelta's shift.
                    data = mirrorAcrossGcj(offset.y, offset.x);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return data;
    }

    /**
     * A null data or any failure returns data unchanged. A null context inside the region yields
     * null, because applyOffset returns null and that becomes the result.
     */
    public static LatLng toOffsetCoordinate(Context context, LatLng data) {
        try {
            double lat = data.latitude;
            double lon = data.longitude;
            if (RegionChecker.isInOffsetRegion(lat, lon)) {
                DoublePoint offset = reverseOffset(lon, lat);
                LatLng converted = applyOffset(context, new LatLng(offset.y, offset.x, false));
                DoublePoint.pool.release(offset);
                data = converted;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return data;
    }

    // Works on fixed-point coordinates (degrees * 100000) and undoes the wobble in two steps.
    private static DoublePoint reverseOffset(double lng, double lat) {
        // Example: longitude 116.4 becomes 11640000. The modulo by 36000000 (360 degrees in these
        // units) only matters past that range, and the long cast drops digits beyond the fifth
        // decimal.
        double scaledLng = (long) (lng * 100000.0D) % 36000000L;
        double scaledLat = (long) (lat * 100000.0D) % 36000000L;
        // The first pass subtracts the wobble at the input point. The second re-evaluates it at
        // that estimate but still subtracts from the original scaled values.
        int firstLng = (int) (-computeWobbleY(scaledLng, scaledLat) + scaledLng);
        double firstLat = (int) (-computeWobbleX(scaledLng, scaledLat) + scaledLat);
        // The sign-dependent 1 adds one unit of 0.00001 degree in the value's direction before the
        // int cast truncates toward zero.
        double resultLng = (int) (-computeWobbleY(firstLng, firstLat) + scaledLng + (scaledLng > 0.0D ? 1 : -1));
        return DoublePoint.obtain(resultLng / 100000.0D,
                (int) (-computeWobbleX(resultLng, firstLat) + scaledLat + (scaledLat > 0.0D ? 1 : -1)) / 100000.0D);
    }

    private static DoublePoint forwardOffset(double dLng, double dLat) {
        // Reuses a pooled point when one is available and zeroes it, otherwise allocates one; the
        // caller owns the returned instance.
        DoublePoint result = (DoublePoint) DoublePoint.pool.acquire();
        if (result == null) {
            result = new DoublePoint();
        } else {
            result.x = 0.0D;
            result.y = 0.0D;
        }

        double wobbleX = cosineWobble(dLng);
        // Treats (dLng, dLat) as a vector. Its length grows by sineWobble(dLat) and its angle
        // turns by cosineWobble(dLng); after converting back to x and y, fixed shifts of 0.0065
        // and 0.006 are added.
        double gcjLng = (Math.sqrt(dLat * dLat + dLng * dLng) + sineWobble(dLat)) * Math.cos(Math.atan2(dLat, dLng) + wobbleX) + 0.0065D;
        wobbleX = cosineWobble(dLng);
        double gcjLat = (Math.sqrt(dLat * dLat + dLng * dLng) + sineWobble(dLat)) * Math.sin(Math.atan2(dLat, dLng) + wobbleX) + 0.006D;
        result.x = roundTo8Digits(gcjLng);
        result.y = roundTo8Digits(gcjLat);
        return result;
    }

    // Inverts forwardOffset by two fixed-point iterations.
    private static DoublePoint iterateInverseOffset(double gcjLng, double gcjLat) {
        // These are starting guesses for the shift. Each pass replaces them with the input minus
        // the latest estimate, so the second pass starts from a corrected offset.
        double offsetLng = 0.006401062D;
        double offsetLat = 0.0060424805D;
        DoublePoint target = null;

        for (int i = 0; i < 2; i++) {
            target = iterateOffset(gcjLng, gcjLat, offsetLng, offsetLat);
            offsetLng = gcjLng - target.x;
            offsetLat = gcjLat - target.y;
        }

        return target;
    }

    private static boolean isInTaiwanRegion(double lat, double lng) {
        LatLng point = new LatLng(lat, lng);
        return MiscUtils.isInPolygon(point, taiwanRegionPoints);
    }

    /**
     * Returns 2p minus the shifted point, which is p minus the delta: if computeGcjDelta raises
     * latitude by 0.002, the result lowers it by 0.002.
     */
    private static LatLng mirrorAcrossGcj(double lat, double lng) {
        LatLng gcjDelta = computeGcjDelta(lat, lng);
        double mirroredLng = lng * 2.0D - gcjDelta.longitude;
        double mirroredLat = lat * 2.0D - gcjDelta.latitude;
        return new LatLng(mirroredLat, mirroredLng);
    }

    private static LatLng computeGcjDelta(double lat, double lng) {
        double dLat = transformLatitude(lng - 105.0D, lat - 35.0D);
        double dLng = transformLongitude(lng - 105.0D, lat - 35.0D);
        // The polynomial outputs are turned into degree deltas. Latitude is divided by the
        // meridian radius (1 - e²)a / (1 - e² sin²φ)^1.5, and longitude by the prime-vertical
        // radius times cos φ, each multiplied by π/180.
        double radLat = lat / 180.0D * pi;
        double magic = Math.sin(radLat);
        magic = 1.0D - eccentricitySquared * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = dLat * 180.0D / ((1.0 - eccentricitySquared) * semiMajorAxis / (magic * sqrtMagic)
                * pi);
        dLng = dLng * 180.0D / (semiMajorAxis / sqrtMagic * Math.cos(radLat) * pi);
        return new LatLng(lat + dLat, lng + dLng);
    }

    /**
     * The inputs are offsets from longitude 105 and latitude 35. A polynomial plus three sine
     * series give the raw latitude shift, which computeGcjDelta then scales.
     */
    private static double transformLatitude(double x, double y) {
        double result = -100.0D + 2.0D * x + 3.0D * y + 0.2D * y * y + 0.1D * x * y
                + 0.2D * Math.sqrt(Math.abs(x));
        result += (20.0D * Math.sin(6.0D * x * pi) + 20.0D * Math.sin(2.0D * x * pi)) * 2.0D / 3.0D;
        result += (20.0D * Math.sin(y * pi) + 40.0D * Math.sin(y / 3.0D * pi)) * 2.0D / 3.0D;
        result += (160.0D * Math.sin(y / 12.0D * pi) + 320.0D * Math.sin(y * pi / 30.0D))
                * 2.0D / 3.0D;
        return result;
    }

    /**
     * Longitude counterpart of transformLatitude with its own coefficients; here every sine series
     * depends on x only.
     */
    private static double transformLongitude(double x, double y) {
        double result = 300.0D + x + 2.0D * y + 0.1D * x * x + 0.1D * x * y
                + 0.1D * Math.sqrt(Math.abs(x));
        result += (20.0D * Math.sin(6.0D * x * pi) + 20.0D * Math.sin(2.0D * x * pi)) * 2.0D / 3.0D;
        result += (20.0D * Math.sin(x * pi) + 40.0D * Math.sin(x / 3.0D * pi)) * 2.0D / 3.0D;
        result += (150.0D * Math.sin(x / 12.0D * pi) + 300.0D * Math.sin(x / 30.0D * pi))
                * 2.0D / 3.0D;
        return result;
    }

    private static double computeWobbleX(double x, double y) {
        return x / 18000.0D * Math.sin(y / 100000.0D) + y / 9000.0D * Math.cos(x / 100000.0D);
    }

    private static double computeWobbleY(double x, double y) {
        return x / 18000.0D * Math.cos(y / 100000.0D) + y / 9000.0D * Math.sin(x / 100000.0D);
    }

    /**
     * Both wobbles are periodic in 3000 times the value, read as degrees, with amplitudes 3e-6 and
     * 2e-5.
     */
    private static double cosineWobble(double val) {
        return Math.cos(pi / 180.0D * (3000.0D * val)) * 3.0E-6D;
    }

    private static double sineWobble(double val) {
        return Math.sin(pi / 180.0D * (3000.0D * val)) * 2.0E-5D;
    }

    /**
     * Returns null when context is null and the same point outside the region. Otherwise it builds
     * a new LatLng from the pooled result and then releases that result.
     */
    public static LatLng applyOffset(Context context, LatLng point) {
        if (context == null) {
            return null;
        } else {
            double lat = point.latitude;
            double lng = point.longitude;
            if (!RegionChecker.isInOffsetRegion(lat, lng)) {
                return point;
            } else {
                DoublePoint r = DoublePoint.obtain(lng, lat);
                r = applyOffsetIfNeeded(r, offsetInitialized);
                point = new LatLng(r.y, r.x, false);
                DoublePoint.pool.release(r);
                return point;
            }
        }
    }

    /**
     * When the flag is false, OffsetCalculator supplies the new longitude in offset[0] and
     * latitude in offset[1]. The original pooled point is released and replaced, so callers must
     * use only the returned instance.
     */
    private static DoublePoint applyOffsetIfNeeded(DoublePoint original, boolean useOffsetUtil) {
        try {
            double lat = original.y;
            double lon = original.x;
            if (RegionChecker.isInOffsetRegion(lat, lon)) {
                double[] offset = new double[2];
                if (!useOffsetUtil) {
                    if (Config.debugEnabled) {
                        Logger.log("OffsetUtil", "use default offset", 111);
                    }
                    offset = OffsetCalculator.computeOffset(original.x, original.y);
                }
                DoublePoint.pool.release(original);
                original = DoublePoint.obtain(offset[0], offset[1]);
            }
        } catch (Throwable ex) {
        }

        return original;
    }

    /**
     * BigDecimal(double) keeps the exact binary value and rounds it HALF_UP: 0.123456789 gives
     * 0.12345679.
     */
    private static double roundTo8Digits(double val) {
        BigDecimal bd = new BigDecimal(val);
        return bd.setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private static DoublePoint iterateOffset(double gcjLng, double gcjLat, double offsetLng,
                                     double offsetLat) {
        DoublePoint result = (DoublePoint) DoublePoint.pool.acquire();
        if (result == null) {
            result = new DoublePoint();
        } else {
            result.x = 0.0D;
            result.y = 0.0D;
        }

        // Subtracting the offset guess gives a candidate source point. forwardOffset maps it
        // forward, and the gap between that image and the target is added back to the candidate.
        double approxLng = gcjLng - offsetLng;
        double approxLat = gcjLat - offsetLat;
        DoublePoint offset = forwardOffset(approxLng, approxLat);
        result.x = roundTo8Digits(gcjLng + approxLng - offset.x);
        result.y = roundTo8Digits(gcjLat + approxLat - offset.y);
        return result;
    }
}
