/*
 * Converts an AMap location fix into the app's GaoDeLocationCacheEntity. Numeric fields are copied
 * unchanged, and each null string field is replaced with a default, so the entity never receives
 * null text.
 */
package com.valrera.petpal.sdk.gaode;

import com.amap.api.location.AMapLocation;
import com.valrera.petpal.core.entity.sdk.gaode.GaoDeLocationCacheEntity;

public final class GaoDeLocationClientKt {

    /**
     * The function is package-private, so only code in com.valrera.petpal.sdk.gaode can call it.
     * The location argument must not be null.
     */
    static final GaoDeLocationCacheEntity toCacheEntity(AMapLocation location) {
        String provider = location.getProvider();
        String country = location.getCountry();
        String province = location.getProvince();
        String city = location.getCity();
        String district = location.getDistrict();
        String street = location.getStreet();
        String streetNum = location.getStreetNum();
        String cityCode = location.getCityCode();
        String adCode = location.getAdCode();
        String address = location.getAddress();
        String poiName = location.getPoiName();
        // Every null string becomes empty except city, which has its own default. For example, a
        // null district gives "" and a null city gives 全国. Latitude, longitude, accuracy, speed,
        // altitude, bearing, time and location type are passed through as reported.
        return new GaoDeLocationCacheEntity(
                location.getLatitude(),
                location.getLongitude(),
                location.getAccuracy(),
                location.getSpeed(),
                location.getAltitude(),
                location.getBearing(),
                provider == null ? "" : provider,
                country == null ? "" : country,
                province == null ? "" : province,
                // 城市缺失时默认“全国”
                city == null ? "全国" : city,
                district == null ? "" : district,
                street == null ? "" : street,
                streetNum == null ? "" : streetNum,
                cityCode == null ? "" : cityCode,
                adCode == null ? "" : adCode,
                address == null ? "" : address,
                poiName == null ? "" : poiName,
                location.getTime(),
                location.getLocationType()
        );
    }

}
