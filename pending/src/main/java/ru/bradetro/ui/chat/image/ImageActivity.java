package ru.bradetro.ui.chat.image;

import android.os.Bundle;
import android.widget.ImageView;

import d1.b.c.h;

import ru.pelvelor.eldo.R;

import v0.c.a.c;

public class ImageActivity extends h {

    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_image);

        imageView = findViewById(R.id.imageView);
        // Reads the image address from the launching intent; getStringExtra returns null when no
        // EXTRA_URL extra was put, and url is passed on unchecked.
        final String url = getIntent().getStringExtra("EXTRA_URL");
        c.f(this)
                .p(url)
                .t(R.drawable.placeholder)
                .j(R.drawable.placeholder)
                .d()
                .h()
                .L(imageView);
    }
}
