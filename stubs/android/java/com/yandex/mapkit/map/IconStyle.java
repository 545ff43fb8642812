// Stand-in for com.yandex.mapkit.map.IconStyle of Yandex MapKit (not served here).
package com.yandex.mapkit.map;

public class IconStyle {
}
