package com.ixmevan.union.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ixmevan.union.R;

/**
 * Image loading through Glide. Until an image arrives (or when it fails) the page background
 * colour stands in, except in LoadNotPlaceholder.
 */
public class ImageManager {

    public static void Load(String url, ImageView imageView) {
        Glide.with(imageView)
                .load(url)
                .placeholder(R.color.colorPageBackground)
                .error(R.color.colorPageBackground)
                .into(imageView);
    }

    public static void LoadNotPlaceholder(String url, ImageView imageView) {
        Glide.with(imageView)
                .load(url)
                .into(imageView);
    }

    /**
     * Centre-cropped, each corner rounded by its own radius in pixels.
     */
    public static void LoadWithCorners(String url, ImageView imageView, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        Glide.with(imageView)
                .load(url)
                .placeholder(R.color.colorPageBackground)
                .error(R.color.colorPageBackground)
                .transform(new CenterCrop(), new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft))
                .into(imageView);
    }

    /**
     * Centre-cropped with all corners rounded by radius pixels (more than 0).
     */
    public static void LoadWithRoundedCornersCenterCrop(String url, ImageView imageView, int radius) {
        Glide.with(imageView)
                .load(url)
                .placeholder(R.color.colorPageBackground)
                .error(R.color.colorPageBackground)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .into(imageView);
    }
}
