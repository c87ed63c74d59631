/*
 * Draws Wi-Fi access points as half-ellipse arcs over a dBm grid. Each arc spans its channel's
 * frequency range horizontally and rises to its signal level, from -100 at the baseline up to -20
 * at the top. setWiFiAps wraps incoming AccessPoint objects in pooled AnimatedAccessPoint holders
 * and carries each SSID's on-screen level over, so the arc glides to its new height. It also
 * rebuilds the merged frequency ranges and the channel list. onDraw then draws the grid, channel
 * ticks, arcs and border, and keeps redrawing while shown so the animation advances.
 */
package com.pelnolor.analyzer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.wifi.ScanResult;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pelnolor.analyzer.utils.RangePair;
import com.pelnolor.analyzer.utils.UniqueArrayList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class SignalGraphicsView extends View {
	/**
	 * Bounds of the letter "A", measured again on each drawChannels call and used to place channel
	 * numbers below their ticks.
	 */
	private Rect labelBounds;

	/**
	 * Holder for one network: SSID, channel, level in dBm, ARGB color and the band edges in MHz
	 * that set the arc's horizontal extent. Instances come from a static pool shared by every
	 * view, through obtain, and go back through recycle.
	 */
	public static class AccessPoint {
		private String ssid;
		private int channel;
		private int level;
		private int color;

		private int startFrequency;
		private int endFrequency;

		private static Queue<AccessPoint> pool = new LinkedBlockingQueue<AccessPoint>();

		/**
		 * Reuses a pooled instance when poll finds one. With a null scanResult no fields are
		 * filled, so callers use the setters: a newly constructed instance then has level 0 and
		 * channel 0, while a recycled one has level -100.
		 */
		public static AccessPoint obtain(ScanResult scanResult) {
			AccessPoint apInfo = pool.poll();

			if (apInfo == null)
				apInfo = new AccessPoint();

			if (scanResult != null)
				apInfo.populate(scanResult);

			return apInfo;
		}

		private AccessPoint() {
			color = Color.CYAN;
		}

		/**
		 * Returns the instance to the pool and resets its fields; color goes back to cyan, the
		 * same default the constructor sets.
		 */
		private void recycle() {
			pool.add(this);
			channel = 0;
			startFrequency = 0;
			endFrequency = 0;
			ssid = null;
			level = -100;
			color = Color.CYAN;
		}

		private void populate(ScanResult scanResult) {
			// The ranges overlap, so the entry taken is the one centred on the frequency: each
			// channel's range is centred on its own frequency. Channel and band edges then come
			// from that entry. If no range matches, they keep their defaults: 0 for a new or
			// recycled object, otherwise the values from its last use.
			for (Entry<RangePair, Integer> entry : channelByFrequency.entrySet()) {
				// Every centre in the table is distinct, so at most one entry matches and HashMap
				// iteration order cannot change the result. Example: 2437 MHz matches (2427,
				// 2447), giving channel 6 with those edges.
				if (((Integer) entry.getKey().lower + (Integer) entry.getKey().upper) / 2 == scanResult.frequency) {
					startFrequency = (Integer) entry.getKey().lower;
					endFrequency = (Integer) entry.getKey().upper;
					channel = entry.getValue();
					break;
				}
			}

			level = scanResult.level;
			// Levels above -20 dBm are clamped to -20, the top of the plot, so an arc never rises
			// past the frame.
			if(level > -20)
				level = -20;
			
			ssid = scanResult.SSID;

		}

		public int getChannel() {
			return channel;
		}

		public void setChannel(int channel) {
			this.channel = channel;
		}

		public void setStartFrequency(int startFreq) {
			this.startFrequency = startFreq;
		}

		public void setEndFrequency(int endFreq) {
			this.endFrequency = endFreq;
		}

		public void setSsid(String ssid) {
			this.ssid = ssid;
		}

		public void setLevel(int level) {
			// Same clamp as populate: -10 is stored as -20.
			this.level = level>-20?-20:level;
		}

		public void setColor(int color) {
			this.color = color;
		}
	}

	/**
	 * Pairs an AccessPoint with its height animation: the level it starts from, when it started
	 * and how many ms it runs. animatedLevel interpolates from previousLevel to the AccessPoint's
	 * level over duration.
	 */
	private static class AnimatedAccessPoint {
		private AccessPoint apInfo;
		/**
		 * -200 lies far below the -100 baseline, so a newly seen network grows up from under the
		 * plot.
		 */
		private int previousLevel = -200;
		private long duration = 1000;
		private long startTime = 0;

		private static Queue<AnimatedAccessPoint> pool = new LinkedBlockingQueue<AnimatedAccessPoint>();

		public static AnimatedAccessPoint obtain(AccessPoint apInfo) {
			AnimatedAccessPoint animPoint = pool.poll();

			if (animPoint == null)
				animPoint = new AnimatedAccessPoint();

			animPoint.bind(apInfo);

			return animPoint;
		}

		/**
		 * The wrapped AccessPoint is recycled together with this wrapper, so callers must not keep
		 * the AccessPoint they passed to setWiFiAps once it has been replaced. The animation
		 * starts again from the bottom for the wrapper's next access point.
		 */
		private void recycle() {
			previousLevel = -200;
			duration = 1000;
			pool.add(this);

			if (apInfo != null) {
				apInfo.recycle();
				apInfo = null;
			}
		}

		/**
		 * Clamps the wrapped level to at most -20, writing into the AccessPoint object the caller
		 * passed.
		 */
		private void bind(AccessPoint apInfo) {
			this.apInfo = apInfo;

			if (this.apInfo.level > -20)
				this.apInfo.level = -20;

			if (this.apInfo.level == 0) {
				this.apInfo.level = -200;
				duration = 0;
			}
		}
	}

	/**
	 * Maps each channel's band edges in MHz to its channel number; populate finds an entry by its
	 * centre frequency. Ranges overlap, widths run from 10 to 160 MHz, and some numbers such as 7
	 * and 8 occur in two bands.
	 */
	private static Map<RangePair, Integer> channelByFrequency = new HashMap<RangePair, Integer>();
	static {
		channelByFrequency.put(new RangePair(2402, 2422), 1);
		channelByFrequency.put(new RangePair(2407, 2427), 2);
		channelByFrequency.put(new RangePair(2412, 2432), 3);
		channelByFrequency.put(new RangePair(2417, 2437), 4);
		channelByFrequency.put(new RangePair(2422, 2442), 5);
		channelByFrequency.put(new RangePair(2427, 2447), 6);
		channelByFrequency.put(new RangePair(2432, 2452), 7);
		channelByFrequency.put(new RangePair(2437, 2457), 8);
		channelByFrequency.put(new RangePair(2442, 2462), 9);
		channelByFrequency.put(new RangePair(2447, 2467), 10);
		channelByFrequency.put(new RangePair(2452, 2472), 11);
		channelByFrequency.put(new RangePair(2457, 2477), 12);
		channelByFrequency.put(new RangePair(2462, 2482), 13);
		// Centred on 2484, 12 MHz above channel 13's centre of 2472 instead of the 5 MHz step used
		// above.
		channelByFrequency.put(new RangePair(2474, 2494), 14);

		channelByFrequency.put(new RangePair(5030, 5040), 7);
		channelByFrequency.put(new RangePair(5030, 5050), 8);
		channelByFrequency.put(new RangePair(5040, 5050), 9);
		channelByFrequency.put(new RangePair(5050, 5060), 11);
		channelByFrequency.put(new RangePair(5050, 5070), 12);
		channelByFrequency.put(new RangePair(5070, 5090), 16);

		channelByFrequency.put(new RangePair(5160, 5180), 34);
		channelByFrequency.put(new RangePair(5170, 5190), 36);
		channelByFrequency.put(new RangePair(5170, 5210), 38);
		channelByFrequency.put(new RangePair(5190, 5210), 40);
		channelByFrequency.put(new RangePair(5170, 5250), 42);
		channelByFrequency.put(new RangePair(5210, 5230), 44);
		channelByFrequency.put(new RangePair(5210, 5250), 46);
		channelByFrequency.put(new RangePair(5230, 5250), 48);
		channelByFrequency.put(new RangePair(5170, 5330), 50);
		channelByFrequency.put(new RangePair(5250, 5270), 52);
		channelByFrequency.put(new RangePair(5250, 5290), 54);
		channelByFrequency.put(new RangePair(5270, 5290), 56);
		channelByFrequency.put(new RangePair(5250, 5330), 58);
		channelByFrequency.put(new RangePair(5290, 5310), 60);
		channelByFrequency.put(new RangePair(5290, 5330), 62);
		channelByFrequency.put(new RangePair(5310, 5330), 64);

		channelByFrequency.put(new RangePair(5490, 5510), 100);
		channelByFrequency.put(new RangePair(5510, 5530), 104);
		channelByFrequency.put(new RangePair(5490, 5570), 106);
		channelByFrequency.put(new RangePair(5530, 5550), 108);
		channelByFrequency.put(new RangePair(5530, 5570), 110);
		channelByFrequency.put(new RangePair(5550, 5570), 112);
		channelByFrequency.put(new RangePair(5490, 5650), 114);
		channelByFrequency.put(new RangePair(5570, 5590), 116);
		channelByFrequency.put(new RangePair(5570, 5610), 118);
		channelByFrequency.put(new RangePair(5590, 5610), 120);
		channelByFrequency.put(new RangePair(5570, 5650), 122);
		channelByFrequency.put(new RangePair(5610, 5630), 124);
		channelByFrequency.put(new RangePair(5610, 5650), 126);
		channelByFrequency.put(new RangePair(5630, 5650), 128);
		channelByFrequency.put(new RangePair(5650, 5670), 132);
		channelByFrequency.put(new RangePair(5650, 5690), 134);
		channelByFrequency.put(new RangePair(5670, 5690), 136);
		channelByFrequency.put(new RangePair(5650, 5730), 138);
		channelByFrequency.put(new RangePair(5690, 5710), 140);
		channelByFrequency.put(new RangePair(5690, 5730), 142);
		channelByFrequency.put(new RangePair(5710, 5730), 144);

		channelByFrequency.put(new RangePair(5735, 5755), 149);
		channelByFrequency.put(new RangePair(5735, 5775), 151);
		channelByFrequency.put(new RangePair(5755, 5775), 153);
		channelByFrequency.put(new RangePair(5735, 5815), 155);
		channelByFrequency.put(new RangePair(5775, 5795), 157);
		channelByFrequency.put(new RangePair(5775, 5815), 159);
		channelByFrequency.put(new RangePair(5795, 5815), 161);
		channelByFrequency.put(new RangePair(5815, 5835), 165);

		channelByFrequency.put(new RangePair(4910, 4920), 183);
		channelByFrequency.put(new RangePair(4910, 4930), 184);
		channelByFrequency.put(new RangePair(4920, 4930), 185);
		channelByFrequency.put(new RangePair(4930, 4940), 187);
		channelByFrequency.put(new RangePair(4930, 4950), 188);
		channelByFrequency.put(new RangePair(4940, 4950), 189);
		channelByFrequency.put(new RangePair(4950, 4970), 192);
		channelByFrequency.put(new RangePair(4970, 4990), 196);
	}

	/**
	 * Start frequency of element 0 of the sorted list, i.e. the lowest; set by drawAccessPoints
	 * and used by getXPosition as the x origin when there is a single occupied range.
	 */
	private int startFrequency;
	/**
	 * Current wrappers, owned by the view; updateChannelRanges sorts this list in place by start
	 * frequency.
	 */
	private List<AnimatedAccessPoint> accessPoints;

	private float viewWidth;
	private float viewHeight;

	private float pixelsPerMhz;
	private float marginLeft;
	private float marginRight;
	private float marginTop;
	private float marginBottom;
	private float padding;

	private RectF barRect = new RectF();

	/**
	 * Padding, margins and text size are these fractions of the view's width or height; drawGrid
	 * recomputes them every frame, so the layout follows resizing.
	 */
	private float paddingRatio = 0.0063157897f;
	private float leftMarginRatio = 0.06315789f;
	private float rightMarginRatio = 0f / 170f;
	private float topMarginRatio = 1 / 170f;
	private float bottomMarginRatio = 8 / 102f;

	/**
	 * dBm labels from top to bottom; five values give four equal bands and three interior grid
	 * lines.
	 */
	private int[] levels;

	private Paint paint;
	private float textSizeRatio = 1 / 34.f;
	private float textSize;

	/**
	 * Merged, non-overlapping frequency ranges in ascending order; the gaps between them take no
	 * space on the x axis.
	 */
	private List<RangePair<Integer, Integer>> occupiedRanges;
	private UniqueArrayList<Integer> channels;

	/**
	 * Sum of the widths of occupiedRanges in MHz, the extent mapped onto the plot's width.
	 */
	private int totalSpan;

	/**
	 * All three constructors build the same paint, labels and empty collections, which onDraw and
	 * setWiFiAps expect to exist.
	 */
	public SignalGraphicsView(Context context) {
		super(context);
		paint = new Paint();
		levels = new int[] { -20, -40, -60, -80, -100 };
		occupiedRanges = new ArrayList<RangePair<Integer, Integer>>();
		channels = new UniqueArrayList<Integer>();
	}

	public SignalGraphicsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();
		levels = new int[] { -20, -40, -60, -80, -100 };
		occupiedRanges = new ArrayList<RangePair<Integer, Integer>>();
		channels = new UniqueArrayList<Integer>();
	}

	public SignalGraphicsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		levels = new int[] { -20, -40, -60, -80, -100 };
		occupiedRanges = new ArrayList<RangePair<Integer, Integer>>();
		channels = new UniqueArrayList<Integer>();
	}

	/**
	 * Rebuilds occupiedRanges, channels and totalSpan from accessPoints. On a null or empty list
	 * it returns before clearing, so the previous ranges and channel labels remain.
	 */
	private void updateChannelRanges() {

		if (accessPoints == null || accessPoints.size() == 0)
			return;

		occupiedRanges.clear();
		channels.clear();

		Map<Integer, Integer> channelMidFreqs = new HashMap<Integer, Integer>();
		for (AnimatedAccessPoint accessPoint : accessPoints)
			channelMidFreqs.put(accessPoint.apInfo.channel, (accessPoint.apInfo.startFrequency + accessPoint.apInfo.endFrequency) / 2);
		// The merge below compares each access point only with the range being built, so it needs
		// this ascending order. drawAccessPoints also takes element 0 as the lowest frequency.
		Collections.sort(accessPoints, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				return compareStartFrequency((AnimatedAccessPoint) o1, (AnimatedAccessPoint) o2);
			}

			public int compareStartFrequency(AnimatedAccessPoint ap1, AnimatedAccessPoint ap2) {
				return ap1.apInfo.startFrequency - ap2.apInfo.startFrequency;
			}
		});

		// merge overlapping frequency ranges of the sorted access points
		RangePair<Integer, Integer> currentRange = null;
		for (AnimatedAccessPoint accessPoint : accessPoints) {
			channels.add(accessPoint.apInfo.getChannel());

			if (currentRange == null) {
				currentRange = new RangePair<Integer, Integer>(accessPoint.apInfo.startFrequency, accessPoint.apInfo.endFrequency);
			}
			else {

				// An access point that starts inside the current range and ends past it extends
				// the range; one lying wholly inside changes nothing. Example: channel 1
				// (2402-2422) then channel 3 (2412-2432) gives 2402-2432, and channel 6
				// (2427-2447) then extends it to 2447.
				if (accessPoint.apInfo.startFrequency <= currentRange.upper && accessPoint.apInfo.endFrequency >= currentRange.upper)
					currentRange.upper = accessPoint.apInfo.endFrequency;

				// A start beyond the upper edge leaves a gap, so the built range is stored and a
				// new one begins; a start exactly at the edge joins the range instead.
				if (accessPoint.apInfo.startFrequency > currentRange.upper) {
					occupiedRanges.add(currentRange);
					currentRange = new RangePair<Integer, Integer>(accessPoint.apInfo.startFrequency, accessPoint.apInfo.endFrequency);
				}
			}
		}

		// The last range built is stored only here, after the loop.
		if (currentRange != null)
			occupiedRanges.add(currentRange);

		Collections.sort(channels);

		totalSpan = 0;
		// Example: ranges 2402-2432 and 5170-5190 give totalSpan 30 + 20 = 50; the 2738 MHz
		// between them is not counted.
		for (RangePair<Integer, Integer> range : occupiedRanges) {
			totalSpan += range.upper - range.lower;
		}

	}

	/**
	 * Replaces the displayed access points. A null list keeps the current ones but still
	 * recomputes ranges and requests a redraw.
	 */
	public void setWiFiAps(List<AccessPoint> apInfos) {

		if (apInfos != null) {
			List<AnimatedAccessPoint> animAccessPoints = new ArrayList<AnimatedAccessPoint>();
			long currentTime = System.currentTimeMillis();
			for (AccessPoint apInfo : apInfos) {
				AnimatedAccessPoint animAP = AnimatedAccessPoint.obtain(apInfo);
				if (accessPoints != null) {
					for (AnimatedAccessPoint accessPoint : accessPoints) {
						// TextUtils.equals treats two null SSIDs as equal. The loop does not stop
						// at a match, so if several old entries share the SSID, the last one sets
						// previousLevel.
						if (TextUtils.equals(accessPoint.apInfo.ssid, apInfo.ssid)) {
							// Taking the old entry's current on-screen level, not its target, lets
							// an arc caught mid-animation continue from where it is.
							animAP.previousLevel = animatedLevel(accessPoint, currentTime);
						}
					}
				}

				animAP.startTime = System.currentTimeMillis();
				animAccessPoints.add(animAP);
			}

			// Old wrappers are recycled only after every new one has read its level, because
			// recycling resets the wrapped AccessPoint's level and SSID.
			if (accessPoints != null) {
				for (AnimatedAccessPoint accessPoint : accessPoints)
					accessPoint.recycle();
			}
			accessPoints = animAccessPoints;
		}

		updateChannelRanges();
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();

		canvas.drawColor(Color.TRANSPARENT);

		// drawGrid must run first, since it sets the padding, margins and textSize that the later
		// steps read; drawBorder runs last so the frame lies over the arcs.
		drawGrid(canvas);
		drawChannels(canvas);
		drawAccessPoints(canvas);
		drawBorder(canvas);

		// Redraws about every 16 ms while shown so animatedLevel advances; once hidden the loop
		// stops until something invalidates the view again.
		if (isShown())
			postInvalidateDelayed(16);
	}

	/**
	 * Interpolates linearly from previousLevel to the target over duration ms, then returns the
	 * target. Example: previousLevel -200, level -60, 250 ms into 1000: (-200 + 60) * 0.75 - 60 =
	 * -165.
	 */
	private int animatedLevel(AnimatedAccessPoint animatedAp, long currentTime) {
		if (currentTime - animatedAp.startTime > animatedAp.duration)
			return animatedAp.apInfo.level;

		return (int) ((animatedAp.previousLevel - animatedAp.apInfo.level) * (1.0f - ((float) (currentTime - animatedAp.startTime)) / animatedAp.duration) + animatedAp.apInfo.level);
	}

	private void drawAccessPoints(Canvas canvas) {
		if (accessPoints != null && accessPoints.size() > 0) {
			startFrequency = accessPoints.get(0).apInfo.startFrequency;
			// Dividing the usable width by totalSpan makes the last range end at the frame's right
			// edge. Example: width 1000 gives marginLeft about 63.2 and padding about 6.3, so 50
			// MHz yields about 18.5 px per MHz.
			pixelsPerMhz = (viewWidth - marginLeft - marginRight - padding * 2f) / totalSpan;

			long currentTime = System.currentTimeMillis();

			for (AnimatedAccessPoint accessPoint : accessPoints) {
				if (accessPoint.apInfo != null && accessPoint.apInfo.ssid != null)
					drawAccessPoint(canvas, accessPoint, pixelsPerMhz, currentTime);
			}
		}
	}

	private void drawAccessPoint(Canvas canvas, AnimatedAccessPoint animatedAp, float pixelsPerMhz, long currentTime) {

		if (animatedAp.apInfo.level != 0 && !TextUtils.isEmpty(animatedAp.apInfo.ssid)) {

			int width = (int) (pixelsPerMhz * (animatedAp.apInfo.endFrequency - animatedAp.apInfo.startFrequency));

			// Maps dBm to y: -20 lands on marginTop and each 20 dB moves down a quarter of the
			// plot, so -60 is mid-height, -100 the baseline, and -200 falls below it.
			int top = (int) (marginTop + (-(animatedLevel(animatedAp, currentTime) + (20)) * (viewHeight - marginBottom - marginTop) / 80f));

			barRect.left = getXPosition(animatedAp.apInfo);
			barRect.top = top;
			barRect.right = barRect.left + width;
			// The rectangle is mirrored about the baseline, so the upper half-ellipse drawn from
			// 180 degrees with a 180-degree sweep stands on the baseline with its peak at top.
			barRect.bottom = (viewHeight - marginBottom) * 2f - barRect.top;

			paint.setColor(animatedAp.apInfo.color);

			paint.setStyle(Style.STROKE);
			canvas.drawArc(barRect, 180, 180, true, paint);

			try {
				// The one-pixel inset keeps the fill inside the outline just stroked.
				barRect.left += 1;
				barRect.top += 1;
				barRect.right -= 1;

				// Fades from the color at alpha 0x88 at the peak to fully transparent at the
				// baseline; & binds tighter than |, so only the color's RGB bits are kept.
				LinearGradient gradient = new LinearGradient(barRect.left, barRect.top, barRect.left, viewHeight - marginBottom, 0x88000000 | animatedAp.apInfo.color
						& 0xffffff, animatedAp.apInfo.color & 0xffffff | 0, android.graphics.Shader.TileMode.REPEAT);
				paint.setShader(gradient);
				paint.setStyle(Style.FILL);
				canvas.drawArc(barRect, 180, 180, true, paint);
			} catch (Exception e) {

			}

			if (animatedAp.apInfo.ssid != null) {
				paint.setStyle(Style.FILL);
				// Clearing the shader keeps the gradient off the text.
				paint.setShader(null);
				float textWidth = paint.measureText(animatedAp.apInfo.ssid);
				paint.setTextSize(textSize);

				// The SSID is centred horizontally over the arc, with its text baseline on the
				// arc's peak.
				canvas.drawText(animatedAp.apInfo.ssid, barRect.left + (barRect.right - barRect.left - textWidth) / 2f, barRect.top, paint);
			}
		}

	}

	/**
	 * Returns the arc's left x, or 0 when there are no ranges. With several ranges it adds the
	 * widths of those before the one containing the start, then the offset inside it. Example:
	 * ranges 2402-2432 and 5170-5190, start 5170: x = marginLeft + padding + 30 * pixelsPerMhz.
	 */
	private float getXPosition(AccessPoint apInfo) {
		float xPosition = 0;
		if (occupiedRanges != null && occupiedRanges.size() > 0) {
			if (occupiedRanges.size() == 1) {
				xPosition += marginLeft + (padding) + (apInfo.startFrequency - startFrequency) * pixelsPerMhz;
			}
			else {

				xPosition += marginLeft + padding;
				for (RangePair<Integer, Integer> range : occupiedRanges) {
					if (apInfo.startFrequency < range.upper) {
						if (apInfo.startFrequency > range.lower)
							xPosition += pixelsPerMhz * (apInfo.startFrequency - range.lower);

						break;
					}

					xPosition += pixelsPerMhz * (range.upper - range.lower);
				}
			}
		}

		return xPosition;
	}

	/**
	 * Draws a tick and number below the baseline for each entry in channels. Ticks sit evenly in
	 * channels.size() + 4 slots with two empty slots at each side, so they are placed by index,
	 * not by frequency.
	 */
	private void drawChannels(Canvas canvas) {
		if (channels != null) {
			paint.reset();
			paint.setColor(Color.WHITE);
			paint.setStyle(Style.FILL);

			// Example: width 1000 and 3 channels give (1000 - 12.6 - 63.2) / 7, truncated to 132,
			// so the first tick is at about 69.5 + 264.
			int channelBaseWidth = (int) ((viewWidth - padding * 2f - marginLeft) / (channels.size() + 4));

			labelBounds = new Rect();
			// Measured right after reset and before textSize is set, so this height comes from the
			// paint's default text size.
			paint.getTextBounds("A", 0, 1, labelBounds);

			paint.setTextSize(textSize);

			for (int i = 0; i < channels.size(); i++) {
				paint.setColor(Color.WHITE);
				canvas.drawRect(marginLeft + padding + (i + 2) * channelBaseWidth,
						viewHeight - marginBottom,
						marginLeft + padding * 2f + (i + 2) * channelBaseWidth,
						viewHeight - marginBottom + padding * 2f, paint);

				int pxLength = (int) paint.measureText("" + channels.get(i));

				paint.setColor(Color.WHITE);

				// The number is centred on the tick's left edge and placed three paddings plus
				// twice the height of "A" below the baseline.
				canvas.drawText("" + channels.get(i), marginLeft + padding + (i + 2) * channelBaseWidth - pxLength / 2,
						viewHeight - marginBottom + padding * 3f + (labelBounds.bottom - labelBounds.top) * 2, paint);

			}
		}
	}

	/**
	 * Sets padding, margins and textSize from the current size. Then draws the filled plot area, a
	 * white outline with stroke width padding, the interior level lines and the dBm labels.
	 */
	private void drawGrid(Canvas canvas) {
		padding = paddingRatio * viewWidth;

		marginLeft = leftMarginRatio * viewWidth;
		marginRight = rightMarginRatio * viewWidth;
		marginTop = topMarginRatio * viewHeight;
		marginBottom = bottomMarginRatio * viewHeight;

		paint.reset();
		paint.setColor(0xff1e88e5);
		paint.setStyle(Style.FILL);
		canvas.drawRect(marginLeft, marginTop, viewWidth - marginRight - padding, viewHeight - marginBottom, paint);

		paint.setStrokeWidth(padding);
		paint.setStyle(Style.STROKE);
		paint.setColor(Color.WHITE);
		canvas.drawRect(marginLeft, marginTop, viewWidth - marginRight - padding, viewHeight - marginBottom, paint);

		float lineStepHeight = (viewHeight - marginTop - marginBottom - padding * 2f) / 4;
		// i runs from 1 to 3, drawing only the lines between levels; the top and bottom coincide
		// with the outline.
		for (int i = 1; i < levels.length - 1; i++)
			canvas.drawLine(marginLeft, (marginTop + padding) + lineStepHeight * i, viewWidth - marginRight - padding,
					(marginTop + padding) + lineStepHeight * i, paint);

		{
			textSize = textSizeRatio * viewHeight;

			paint.reset();
			paint.setColor(Color.WHITE);
			for (int i = 0; i < levels.length; i++) {
				paint.setTextSize(textSize);
				// Labels go at x 0 in the left margin, one lineStepHeight apart, the first one
				// text height below the view's top.
				canvas.drawText("" + levels[i], 0, textSize + i * lineStepHeight, paint);
			}
		}
	}

	/**
	 * Strokes the frame again over the arcs, which would otherwise cover it. It uses the paint's
	 * current stroke width, which the reset in drawChannels returned to the default.
	 */
	private void drawBorder(Canvas canvas) {
		paint.setStyle(Style.STROKE);
		paint.setColor(Color.WHITE);
		canvas.drawRect(marginLeft, marginTop, viewWidth - marginRight - padding, viewHeight - marginBottom, paint);
	}

}
