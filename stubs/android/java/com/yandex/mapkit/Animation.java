// Stand-in for com.yandex.mapkit.Animation of Yandex MapKit (not served by any registry here):
// the kind and length of a camera move; only the members the app calls.
package com.yandex.mapkit;

public class Animation {

    public enum Type {
        SMOOTH,
        LINEAR
    }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }

    public Type getType() {
        return type;
    }

    public float getDuration() {
        return duration;
    }
}
