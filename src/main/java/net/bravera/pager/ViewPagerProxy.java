/*
 * A Titanium view proxy that builds a vertical layout with a tab strip on top and a ViewPager
 * filling the rest. setData fills parallel lists of titles and page proxies, which the adapter
 * serves to the pager and buildTabs turns into tabs. currentPage is shared by scrollTo, the swipe
 * listener and styleTabs, so it must be updated before tabs are restyled. Until createView runs,
 * strip and pager are null: setters and setData only store values, and createView applies them all
 * when it builds the tabs.
 */
package net.bravera.pager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.bravera.pager.util.ModuleUtils;
import net.bravera.pager.util.UIUtils;

import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiUIView;

/**
 * A tab strip with one title per page above a pager that holds each page's view. Each tab is a
 * title, a line under it and an indicator bar under that; the current page's tab takes the
 * "Selected" styles and shows the indicator, which fades out after a page change.
 */
public class ViewPagerProxy extends TiViewProxy
{
	/**
	 * Parallel to pages: titles.get(i) labels pages.get(i); only setData fills them, and it clears
	 * and refills both together.
	 */
	private final List<String> titles = new ArrayList<String>();
	private final List<TiViewProxy> pages = new ArrayList<TiViewProxy>();
	/**
	 * Kept within 0..size-1 by setData and scrollTo; with no pages both clamp it to 0, since
	 * max(0, min(x, -1)) is 0.
	 */
	private int currentPage;

	/**
	 * Defaults hold until a setter runs; the sizes and paddings are raw numbers that styleTabs
	 * passes through UIUtils.toDip or toSp when applying them.
	 */
	private int fontColor = Color.GRAY, fontColorSelected = Color.BLACK, fontSize = 14;
	private boolean fontBold;
	private int lineColor = Color.LTGRAY, lineColorSelected = Color.DKGRAY, lineHeight, lineHeightSelected;
	private int backgroundColor = Color.TRANSPARENT, backgroundColorSelected = Color.TRANSPARENT;
	/**
	 * A fade-out time of 0, the default, leaves the indicator shown, because pageChanged only
	 * animates when the time is above 0.
	 */
	private int indicatorColor = Color.BLUE, indicatorHeight = 3, indicatorFadeOutTime, indicatorFadingDuration;
	private int paddingTop, paddingLeft, paddingRight, paddingBottom, paddingTitle, clipPadding;

	/**
	 * Both stay null until createView; setData, restyle and pageChanged test for that before
	 * touching any view.
	 */
	private LinearLayout strip;
	private ViewPager pager;

	/**
	 * Reads the pages list live, so getCount follows setData straight away.
	 */
	private final PagerAdapter adapter = new PagerAdapter()
	{
		@Override
		public int getCount()
		{
			return pages.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object)
		{
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position)
		{
			// The proxy's own native view is reused; it is detached from any earlier parent first,
			// because Android throws IllegalStateException when adding a view that already has
			// one.
			View page = pages.get(position).getOrCreateView().getNativeView();
			if (page.getParent() != null) {
				((ViewGroup) page.getParent()).removeView(page);
			}
			container.addView(page);
			// Returning the view itself lets isViewFromObject match by identity.
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			container.removeView((View) object);
		}

		@Override
		public int getItemPosition(Object object)
		{
			// POSITION_NONE makes notifyDataSetChanged in setData destroy and re-instantiate every
			// page, so no view from the old data stays in the pager.
			return POSITION_NONE;
		}
	};

	@Override
	public TiUIView createView(Activity activity)
	{
		// The strip takes its wrapped height; the pager gets height 0 with weight 1, so it fills
		// whatever is left below.
		LinearLayout root = new LinearLayout(activity);
		root.setOrientation(LinearLayout.VERTICAL);
		strip = new LinearLayout(activity);
		pager = new ViewPager(activity);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				// A swipe; a page set from here is already current.
				if (position != currentPage) {
					// Set before pageChanged because styleTabs decides which tab is selected from
					// this field.
					currentPage = position;
					pageChanged();
				}
			}
		});
		root.addView(strip, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Weight 1 with a zero height lets the LinearLayout hand the pager all the space the strip
		// leaves.
		root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		// Titles and styles set before the view existed are applied here, since setData and the
		// setters skipped the views while strip was null.
		buildTabs();
		// Without animation; the listener then sees the position equal to currentPage and does not
		// restyle again.
		pager.setCurrentItem(currentPage, false);
		TiUIView view = new TiUIView(this);
		view.setNativeView(root);
		return view;
	}

	@Override
	public void onPropertyChanged(String name, Object value)
	{
		// Maps each property name to its setter; numeric values go through ModuleUtils.toInt with
		// the current field as the second argument, and unknown names go to the superclass.
		switch (name) {
		case "data":
			setData((Object[]) value);
			break;
		case "fontColor":
			setFontColor(String.valueOf(value));
			break;
		case "fontColorSelected":
			setFontColorSelected(String.valueOf(value));
			break;
		case "fontSize":
			setFontSize(ModuleUtils.toInt(value, fontSize));
			break;
		case "fontBold":
			// Only a Boolean true turns bold on; any other value, including null, 1 or the string
			// "true", turns it off.
			setFontBold(Boolean.TRUE.equals(value));
			break;
		case "lineColor":
			setLineColor(String.valueOf(value));
			break;
		case "lineColorSelected":
			setLineColorSelected(String.valueOf(value));
			break;
		case "lineHeight":
			setLineHeight(ModuleUtils.toInt(value, lineHeight));
			break;
		case "lineHeightSelected":
			setLineHeightSelected(ModuleUtils.toInt(value, lineHeightSelected));
			break;
		case "backgroundColor":
			setBackgroundColor(String.valueOf(value));
			break;
		case "backgroundColorSelected":
			setBackgroundColorSelected(String.valueOf(value));
			break;
		case "indicatorColor":
			setIndicatorColor(String.valueOf(value));
			break;
		case "indicatorHeight":
			setIndicatorHeight(ModuleUtils.toInt(value, indicatorHeight));
			break;
		case "indicatorFadeOutTime":
			setIndicatorFadeOutTime(ModuleUtils.toInt(value, indicatorFadeOutTime));
			break;
		case "indicatorFadingDuration":
			setIndicatorFadingDuration(ModuleUtils.toInt(value, indicatorFadingDuration));
			break;
		case "paddingTop":
			setPaddingTop(ModuleUtils.toInt(value, paddingTop));
			break;
		case "paddingLeft":
			setPaddingLeft(ModuleUtils.toInt(value, paddingLeft));
			break;
		case "paddingRight":
			setPaddingRight(ModuleUtils.toInt(value, paddingRight));
			break;
		case "paddingBottom":
			setPaddingBottom(ModuleUtils.toInt(value, paddingBottom));
			break;
		case "paddingTitle":
			setPaddingTitle(ModuleUtils.toInt(value, paddingTitle));
			break;
		case "clipPadding":
			setClipPadding(ModuleUtils.toInt(value, clipPadding));
			break;
		default:
			super.onPropertyChanged(name, value);
		}
	}

	/**
	 * Each page is a {title, view} dict or a view; a single array argument holds the pages.
	 */
	public void setData(Object[] data)
	{
		// Unwraps a single array argument, so setData([[a, b]]) and setData([a, b]) both give
		// pages a and b; a single page that is not an array stays as it is.
		if (data.length == 1 && data[0] instanceof Object[]) {
			data = (Object[]) data[0];
		}
		titles.clear();
		pages.clear();
		for (Object page : data) {
			// A Map page takes its title from the "title" key; a plain view takes its own "title"
			// property, and a missing title becomes an empty string.
			boolean dict = page instanceof Map;
			TiViewProxy view = (TiViewProxy) (dict ? ((Map<?, ?>) page).get("view") : page);
			Object title = dict ? ((Map<?, ?>) page).get("title") : view.getProperty("title");
			titles.add(title == null ? "" : title.toString());
			pages.add(view);
		}
		// Keeps the current page valid for the new data: at page 5 with three new pages, min(5, 2)
		// gives 2; with no pages, max(0, -1) gives 0.
		currentPage = Math.max(0, Math.min(currentPage, pages.size() - 1));
		// The adapter must report the new count before setCurrentItem, so the chosen item lies
		// within the new pages.
		if (pager != null) {
			adapter.notifyDataSetChanged();
			buildTabs();
			pager.setCurrentItem(currentPage, false);
		}
	}

	public int getLength()
	{
		return pages.size();
	}

	public int getCurrentPage()
	{
		return currentPage;
	}

	public void nextPage(boolean smooth)
	{
		// On the last page this clamps back to the current one: with three pages at 2, scrollTo(3)
		// gives 2 and returns without change.
		scrollTo(currentPage + 1, smooth);
	}

	public void previousPage(boolean smooth)
	{
		scrollTo(currentPage - 1, smooth);
	}

	/**
	 * Shows page i, kept within the pages there are.
	 */
	public void scrollTo(int i, boolean smooth)
	{
		// Clamps into range: with three pages, 9 gives 2 and -3 gives 0.
		int page = Math.max(0, Math.min(i, pages.size() - 1));
		// Returning here avoids restyling and restarting the indicator fade when nothing moves.
		if (page == currentPage) {
			return;
		}
		// Set before setCurrentItem, so the page-change listener finds the position already
		// current and pageChanged runs only once, from here, also when there is no pager yet.
		currentPage = page;
		if (pager != null) {
			pager.setCurrentItem(page, smooth);
		}
		pageChanged();
	}

	public void setFontColor(String color)
	{
		// The field takes the parsed colour; restyle stores the string as given.
		fontColor = ModuleUtils.parseColor(color);
		restyle("fontColor", color);
	}

	public void setFontColorSelected(String color)
	{
		fontColorSelected = ModuleUtils.parseColor(color);
		restyle("fontColorSelected", color);
	}

	public void setFontSize(int size)
	{
		fontSize = size;
		restyle("fontSize", size);
	}

	public void setFontBold(boolean bold)
	{
		fontBold = bold;
		restyle("fontBold", bold);
	}

	public void setLineColor(String color)
	{
		lineColor = ModuleUtils.parseColor(color);
		restyle("lineColor", color);
	}

	public void setLineColorSelected(String color)
	{
		lineColorSelected = ModuleUtils.parseColor(color);
		restyle("lineColorSelected", color);
	}

	public void setLineHeight(int height)
	{
		lineHeight = height;
		restyle("lineHeight", height);
	}

	public void setLineHeightSelected(int height)
	{
		lineHeightSelected = height;
		restyle("lineHeightSelected", height);
	}

	public void setBackgroundColor(String color)
	{
		backgroundColor = ModuleUtils.parseColor(color);
		restyle("backgroundColor", color);
	}

	public void setBackgroundColorSelected(String color)
	{
		backgroundColorSelected = ModuleUtils.parseColor(color);
		restyle("backgroundColorSelected", color);
	}

	public void setIndicatorColor(String color)
	{
		indicatorColor = ModuleUtils.parseColor(color);
		restyle("indicatorColor", color);
	}

	public void setIndicatorHeight(int height)
	{
		indicatorHeight = height;
		restyle("indicatorHeight", height);
	}

	public void setIndicatorFadeOutTime(int time)
	{
		indicatorFadeOutTime = time;
		// The fade settings are read only by the next pageChanged, so nothing is restyled here.
		setProperty("indicatorFadeOutTime", time);
	}

	public void setIndicatorFadingDuration(int time)
	{
		indicatorFadingDuration = time;
		setProperty("indicatorFadingDuration", time);
	}

	public void setPaddingTop(int padding)
	{
		paddingTop = padding;
		restyle("paddingTop", padding);
	}

	public void setPaddingLeft(int padding)
	{
		paddingLeft = padding;
		restyle("paddingLeft", padding);
	}

	public void setPaddingRight(int padding)
	{
		paddingRight = padding;
		restyle("paddingRight", padding);
	}

	public void setPaddingBottom(int padding)
	{
		paddingBottom = padding;
		restyle("paddingBottom", padding);
	}

	public void setPaddingTitle(int padding)
	{
		paddingTitle = padding;
		restyle("paddingTitle", padding);
	}

	public void setClipPadding(int padding)
	{
		clipPadding = padding;
		restyle("clipPadding", padding);
	}

	/**
	 * Keeps the style as a property, then applies it to the tabs if they exist.
	 */
	private void restyle(String name, Object value)
	{
		// Stored as a property, so reading it back from script gives the value set; before
		// createView, buildTabs applies the field later.
		setProperty(name, value);
		if (strip != null) {
			styleTabs();
		}
	}

	/**
	 * Each tab gets three children in a fixed order, title at 0, line at 1, indicator at 2, which
	 * styleTabs and pageChanged look up by index.
	 */
	private void buildTabs()
	{
		strip.removeAllViews();
		for (String title : titles) {
			LinearLayout tab = new LinearLayout(strip.getContext());
			tab.setOrientation(LinearLayout.VERTICAL);
			TextView text = new TextView(strip.getContext());
			text.setText(title);
			tab.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			tab.addView(new View(strip.getContext()));
			tab.addView(new View(strip.getContext()));
			// Added without params, so LinearLayout gives the tab its own
			// LinearLayout.LayoutParams, which styleTabs casts and edits.
			strip.addView(tab);
		}
		styleTabs();
	}

	private void styleTabs()
	{
		Context context = strip.getContext();
		// clipPadding pads only the strip's left and right ends.
		strip.setPadding(UIUtils.toDip(context, clipPadding), 0, UIUtils.toDip(context, clipPadding), 0);
		for (int i = 0; i < strip.getChildCount(); i++) {
			// Selection is by index, so currentPage must already hold the new page when this runs.
			boolean selected = i == currentPage;
			LinearLayout tab = (LinearLayout) strip.getChildAt(i);
			LinearLayout.LayoutParams tabParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
			// Only gaps between tabs take paddingTitle: with 7, tabs 1 and 2 get a left margin of
			// 7 and tab 0 gets 0.
			tabParams.leftMargin = i == 0 ? 0 : UIUtils.toDip(context, paddingTitle);
			tab.setLayoutParams(tabParams);
			tab.setBackgroundColor(selected ? backgroundColorSelected : backgroundColor);

			TextView text = (TextView) tab.getChildAt(0);
			text.setTextColor(selected ? fontColorSelected : fontColor);
			// The value from UIUtils.toSp is set as raw pixels.
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtils.toSp(context, fontSize));
			text.setTypeface(Typeface.DEFAULT, fontBold ? Typeface.BOLD : Typeface.NORMAL);
			text.setPadding(UIUtils.toDip(context, paddingLeft), UIUtils.toDip(context, paddingTop),
				UIUtils.toDip(context, paddingRight), UIUtils.toDip(context, paddingBottom));

			View line = tab.getChildAt(1);
			line.setBackgroundColor(selected ? lineColorSelected : lineColor);
			setHeight(line, UIUtils.toDip(context, selected ? lineHeightSelected : lineHeight));

			View indicator = tab.getChildAt(2);
			indicator.setBackgroundColor(indicatorColor);
			setHeight(indicator, UIUtils.toDip(context, indicatorHeight));
			// INVISIBLE rather than GONE keeps the indicator's height in every tab, so titles and
			// lines line up across the strip.
			indicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
		}
	}

	private static void setHeight(View view, int height)
	{
		// Needs layout params already on the view, which the line and indicator get when buildTabs
		// adds them to their tab.
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.height = height;
		view.setLayoutParams(params);
	}

	/**
	 * Restyles the tabs for the new current page; its indicator shows, then fades out after the
	 * fade-out time (none when 0) over the fading duration.
	 */
	private void pageChanged()
	{
		// Does nothing before createView or with no pages, which also keeps
		// getChildAt(currentPage) from returning null.
		if (strip == null || strip.getChildCount() == 0) {
			return;
		}
		styleTabs();
		View indicator = ((ViewGroup) strip.getChildAt(currentPage)).getChildAt(2);
		// Cancels a fade still running from an earlier change and resets alpha, because a finished
		// fade leaves alpha at 0 and the indicator would stay hidden when its tab is selected
		// again.
		indicator.animate().cancel();
		indicator.setAlpha(1);
		if (indicatorFadeOutTime > 0) {
			// With a fade-out time of 500 and a duration of 200, the indicator stays fully shown
			// for 500 ms, then reaches alpha 0 over the next 200 ms.
			indicator.animate().alpha(0).setStartDelay(indicatorFadeOutTime).setDuration(indicatorFadingDuration);
		}
	}
}
