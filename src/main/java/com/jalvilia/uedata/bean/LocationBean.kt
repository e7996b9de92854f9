package com.jalvilia.uedata.bean

/**
 * Latitude and longitude of the last location fix.
 */
class LocationBean {
    var lat: Double = 0.0
    var lng: Double = 0.0
}
