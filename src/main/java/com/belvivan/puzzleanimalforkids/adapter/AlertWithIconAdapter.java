/*
 * Fills a list dialog whose rows pair a string with a left-hand drawable resource, optionally
 * tinted. getView lets ArrayAdapter build the select_dialog_item row, then restyles its text1
 * TextView with a medium text appearance, the icon at the same position, icon padding, and tint
 * and text color taken from the color list when that list is non-empty. Strings, images and colors
 * are indexed in parallel by position, so images must cover every row.
 */
package com.belvivan.puzzleanimalforkids.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;

import com.belvivan.puzzleanimalforkids.R;

import java.util.Arrays;
import java.util.List;

public class AlertWithIconAdapter extends ArrayAdapter<String> {
	private List<Integer> images;
	private List<Integer> color;
	private Context context;
	public Integer[] textColor;
	public Integer[] iconColor;
	private float sizeFont = 15.0f;
	private int paddingImage = 10;


	public AlertWithIconAdapter(Context context, String[] objects, Integer[] images) {
		super(context, android.R.layout.select_dialog_item, objects);
		this.images = Arrays.asList(images);
		// getDimension returns pixels for the current screen density; the cast for the padding
		// drops any fraction, so 10.6 becomes 10.
		sizeFont = context.getResources().getDimension(R.dimen.font_size_list);
		paddingImage = (int) context.getResources().getDimension(R.dimen.padding_list_icon);
	}

	public AlertWithIconAdapter(Context context, List<String> objects, List<Integer> images, List<Integer> iconColor) {
		super(context, android.R.layout.select_dialog_item, objects);
		this.images = images;
		this.context = context;
		this.color = iconColor;
		sizeFont = context.getResources().getDimension(R.dimen.font_size_list);
		paddingImage = (int) context.getResources().getDimension(R.dimen.padding_list_icon);
	}

	@NonNull
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);

		TextView textView = view.findViewById(android.R.id.text1);

		try {
			TextViewCompat.setTextAppearance(textView, android.R.style.TextAppearance_Medium);
		} catch (Exception e) {

		}
		// These are drawable resource IDs; the zeros leave top, right and bottom empty, and each
		// call replaces the icon a recycled row view had before.
		textView.setCompoundDrawablesWithIntrinsicBounds(images.get(position), 0, 0, 0);
		try {
			if(color != null && color.size() > 0)
			{
				// Index 0 is the left drawable set just above; SRC_IN keeps the icon's shape but
				// paints it entirely in the row's color.
				textView.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(color.get(position), PorterDuff.Mode.SRC_IN));
				textView.setTextColor(color.get(position));
			}
		} catch (Exception e)
		{

		}
		textView.setCompoundDrawablePadding(paddingImage);

		// Runs after the color-list step, so a non-empty textColor overrides the text color set
		// there.
		if (textColor != null && textColor.length > 0) textView.setTextColor(textColor[position]);

		return view;
	}


}
