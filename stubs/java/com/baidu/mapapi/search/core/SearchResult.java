// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.core): base of the search results, with their error code.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR
    }
}
