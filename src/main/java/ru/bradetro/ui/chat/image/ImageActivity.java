/*
 * Displays one image whose address comes from the launching intent's EXTRA_URL extra, loaded by
 * Glide into the layout's image view.
 */
package ru.bradetro.ui.chat.image;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ru.pelvelor.eldo.R;

import com.bumptech.glide.Glide;

public class ImageActivity extends AppCompatActivity {

    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_image);

        imageView = findViewById(R.id.imageView);
        final String url = getIntent().getStringExtra("EXTRA_URL");
        // One placeholder shows while loading and on failure; fitCenter fits the whole image
        // inside the view.
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .fitCenter()
                .dontAnimate()
                .into(imageView);
    }
}
