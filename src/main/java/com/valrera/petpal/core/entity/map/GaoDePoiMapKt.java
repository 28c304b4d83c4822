/*
 * Converts GaoDe POI search results from network entities to cache entities, and from cache
 * entities to address UI entities. Null text fields from the network become empty strings, and
 * each cache entity is stamped with the current time when it is mapped. The list mapper maps every
 * POI in response order, takes the city name from the first POI, and works out whether more pages
 * remain.
 */
package com.valrera.petpal.core.entity.map;

import com.valrera.petpal.core.entity.sdk.gaode.AddressPoiUiEntity;
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiCacheEntity;
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiListCacheEntity;
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiListNetEntity;
import com.valrera.petpal.core.entity.sdk.gaode.GaoDePoiNetEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

/**
 * 高德 POI 映射工具方法（NetEntity / CacheEntity 两态转换）。
 */
public final class GaoDePoiMapKt {

    // ---- Net -> Cache ----

    public static GaoDePoiCacheEntity toGaoDePoiCacheEntity(GaoDePoiNetEntity entity) {
        // Each string field falls back to "" on null, while latitude, longitude and distance are
        // copied unchanged.
        String poiId = entity.getPoiId();
        if (poiId == null) {
            poiId = "";
        }
        String poiId2 = poiId;
        String title = entity.getTitle();
        if (title == null) {
            title = "";
        }
        String title2 = title;
        String snippet = entity.getSnippet();
        if (snippet == null) {
            snippet = "";
        }
        String snippet2 = snippet;
        double latitude = entity.getLatitude();
        double longitude = entity.getLongitude();
        int distance = entity.getDistance();
        String tel = entity.getTel();
        if (tel == null) {
            tel = "";
        }
        String tel2 = tel;
        String provinceName = entity.getProvinceName();
        if (provinceName == null) {
            provinceName = "";
        }
        String provinceName2 = provinceName;
        String cityName = entity.getCityName();
        if (cityName == null) {
            cityName = "";
        }
        String cityName2 = cityName;
        String cityCode = entity.getCityCode();
        if (cityCode == null) {
            cityCode = "";
        }
        String cityCode2 = cityCode;
        String adName = entity.getAdName();
        if (adName == null) {
            adName = "";
        }
        String adName2 = adName;
        String adCode = entity.getAdCode();
        if (adCode == null) {
            adCode = "";
        }
        String adCode2 = adCode;
        String typeDes = entity.getTypeDes();
        if (typeDes == null) {
            typeDes = "";
        }
        String typeDes2 = typeDes;
        String businessArea = entity.getBusinessArea();
        if (businessArea == null) {
            businessArea = "";
        }
        // The timestamp records when the mapping ran, not anything from the response, so POIs
        // mapped in one list call may carry slightly different times.
        return new GaoDePoiCacheEntity(poiId2, title2, snippet2, latitude, longitude, distance, tel2, provinceName2, cityName2, cityCode2, adName2, adCode2, typeDes2, businessArea, System.currentTimeMillis());
    }

    public static GaoDePoiListCacheEntity toGaoDePoiListCacheEntity(GaoDePoiListNetEntity entity) {
        Iterable netPois = entity.getPois();
        Collection cachePois = new ArrayList(CollectionsKt.collectionSizeOrDefault(netPois, 10));
        for (Object item : netPois) {
            GaoDePoiNetEntity netPoi = (GaoDePoiNetEntity) item;
            cachePois.add(toGaoDePoiCacheEntity(netPoi));
        }
        List<GaoDePoiCacheEntity> pois = (List) cachePois;
        String query = entity.getQuery();
        if (query == null) {
            query = "";
        }
        String query2 = query;
        String cityCode = entity.getCityCode();
        if (cityCode == null) {
            cityCode = "";
        }
        String cityCode2 = cityCode;
        // The city name comes from the first POI only; if there are no POIs, or that POI's city
        // name is null, it stays "".
        GaoDePoiNetEntity gaoDePoiNetEntity = (GaoDePoiNetEntity) CollectionsKt.firstOrNull(entity.getPois());
        String cityName = "";
        if (gaoDePoiNetEntity != null) {
            String cityName2 = gaoDePoiNetEntity.getCityName();
            if (cityName2 != null) {
                cityName = cityName2;
            }
        }
        // More pages exist while the page number is below the page count: page 2 of 5 gives true,
        // while page 5 of 5 gives false.
        boolean hasMore = entity.getPageNum() < entity.getPageCount();
        return new GaoDePoiListCacheEntity(pois, query2, cityCode2, cityName, hasMore, entity.getPageNum(), entity.getPageCount(), System.currentTimeMillis());
    }

    // ---- Cache -> UiEntity ----

    public static AddressPoiUiEntity toAddressPoiUiEntity(GaoDePoiCacheEntity entity) {
        // Distances of 0 or less show nothing, distances under 1000 show whole metres such as
        // "850m", and larger ones show kilometres to one decimal, for example 1234 becomes
        // "1.2km". The decimal separator follows the default locale, so some locales show "1,2km".
        String distanceText = entity.getDistance() <= 0 ? "" : entity.getDistance() < 1000 ? entity.getDistance() + "m" : String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(entity.getDistance() / 1000.0d)}, 1)) + "km";
        // Only identity, position, distance text, city and district fields are carried over; tel,
        // province, type description, business area and the timestamp are left out.
        return new AddressPoiUiEntity(entity.getPoiId(), entity.getTitle(), entity.getSnippet(), entity.getLatitude(), entity.getLongitude(), distanceText, entity.getCityName(), entity.getCityCode(), entity.getAdName(), entity.getAdCode());
    }
}
