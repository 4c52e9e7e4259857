package com.belvivan.puzzleanimalforkids.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.Button;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public class Utils {

    /**
     * Decodes an image from the app's assets, such as game/sprites/animais/1.jpg. Returns null
     * when the asset is missing.
     */
    public static Bitmap getBitmapFromAsset(Context context, String filePath) {
        try (InputStream inputStream = context.getAssets().open(filePath)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A copy of the bitmap scaled to the given size in pixels; fractions are dropped.
     */
    public static Bitmap getResizedBitmap(Bitmap bitmap, double newWidth, double newHeight) {
        return Bitmap.createScaledBitmap(bitmap, (int) newWidth, (int) newHeight, true);
    }

    /**
     * A copy of the bitmap with rounded corners and a border of the given colour. Corner radius
     * and border width are in dp.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int color, int cornerDips, int borderDips, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        float corner = cornerDips * density;
        float border = borderDips * density;
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRoundRect(rect, corner, corner, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(border);
        rect.inset(border / 2, border / 2);
        canvas.drawRoundRect(rect, corner, corner, paint);
        return output;
    }

    /**
     * Whole seconds from inicio to fim, or -1 when inicio is null (nothing happened yet).
     */
    public static long diffSegundos(Date inicio, Date fim) {
        if (inicio == null) {
            return -1;
        }
        return (fim.getTime() - inicio.getTime()) / 1000;
    }

    public static String getPacote(Context context) {
        return context.getPackageName();
    }

    /**
     * Tints the button's background with the colour resource.
     */
    public static void setBackgroundBotao(Context context, Button button, int color) {
        button.setBackgroundTintList(context.getResources().getColorStateList(color));
    }
}
