// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.geocode): the description of a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final String mSematicDescription;

    ReverseGeoCodeResult(String sematicDescription) {
        mSematicDescription = sematicDescription;
    }

    public String getSematicDescription() {
        return mSematicDescription;
    }
}
