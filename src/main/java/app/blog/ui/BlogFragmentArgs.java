/*
 * Keeps the destination's arguments in a raw HashMap and converts them to and from an Android
 * Bundle. fromBundle validates the incoming bundle, and toBundle writes the map back out. equals,
 * hashCode and toString all read the value through getBlog, so two instances match when their
 * EvleLio values are equal and both have or both lack the key.
 */
package app.blog.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import util.text.builder.support.LayoutContainerInflater;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.content.EvleLio;

/**
 * Navigation arguments for the blog screen. The only key is "blog", and fromBundle only ever
 * stores a non-null EvleLio under it.
 */
public class BlogFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; getBlog casts whatever sits under "blog" to EvleLio.
     */
    public final HashMap arguments = new HashMap();

    public BlogFragmentArgs(HashMap hashMap) {
        // Copies every entry as given, with no check on keys or nulls, so a map without "blog"
        // leaves getBlog returning null.
        this.arguments.putAll(hashMap);
    }

    /**
     * With no entries, getBlog returns null and toBundle returns an empty bundle.
     */
    public BlogFragmentArgs() {
    }

    /**
     * Unlike fromBundle, stores the value even when it is null.
     */
    public BlogFragmentArgs(EvleLio blog) {
        this.arguments.put("blog", blog);
    }

    public static BlogFragmentArgs fromBundle(Bundle bundle) {
        BlogFragmentArgs blogFragmentArgs = new BlogFragmentArgs();
        // An absent key fails here, before anything is read from the bundle.
        if (!LayoutContainerInflater.containsArgument(BlogFragmentArgs.class, bundle, "blog")) {
            throw new IllegalArgumentException("Required argument \"blog\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(EvleLio.class) || Serializable.class.isAssignableFrom(EvleLio.class)) {
            // bundle.get returns the stored object untyped, so it is cast to EvleLio here.
            EvleLio blog = (EvleLio) bundle.get("blog");
            if (blog != null) {
                blogFragmentArgs.arguments.put("blog", blog);
                return blogFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"blog\" is marked as non-null but was passed a null value.");
        } else {
            // Reached only when EvleLio is neither Parcelable nor Serializable;
            // classNameWithSuffix builds the message from the class.
            throw new UnsupportedOperationException(LayoutContainerInflater.classNameWithSuffix(EvleLio.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public EvleLio getBlog() {
        return (EvleLio) this.arguments.get("blog");
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("blog")) {
            EvleLio blog = (EvleLio) this.arguments.get("blog");
            // A null blog takes this branch whatever EvleLio's type is, so a key present with a
            // null value still gives the bundle a "blog" entry holding null.
            if (Parcelable.class.isAssignableFrom(EvleLio.class) || blog == null) {
                bundle.putParcelable("blog", (Parcelable) Parcelable.class.cast(blog));
            } else if (Serializable.class.isAssignableFrom(EvleLio.class)) {
                bundle.putSerializable("blog", (Serializable) Serializable.class.cast(blog));
            } else {
                throw new UnsupportedOperationException(EvleLio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && BlogFragmentArgs.class == obj.getClass()) {
            BlogFragmentArgs blogFragmentArgs = (BlogFragmentArgs) obj;
            // Key presence is compared first, so an instance built with an explicit null blog
            // differs from an empty one, although both return null from getBlog.
            if (this.arguments.containsKey("blog") != blogFragmentArgs.arguments.containsKey("blog")) {
                return false;
            }
            if (getBlog() == null ? blogFragmentArgs.getBlog() == null : getBlog().equals(blogFragmentArgs.getBlog())) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // A null blog and a missing key both give 31.
        return 31 + (getBlog() != null ? getBlog().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("EvleLioFragmentArgs{blog=");
        builder.append(getBlog());
        builder.append("}");
        return builder.toString();
    }
}
