/*
 * Draws a line chart of one or more series of points, each with a value, a position and a label,
 * plus a dashed horizontal grid, value and label axes, a legend, and a touch slider with a tooltip
 * box. addSeries works out the value and position ranges across all series and sets the dirty
 * flag. draw rebuilds the layout rectangle, grid paths and series paths only while that flag is
 * set, then clears it, so later redraws reuse the cached paths. Touch events set selectedIndex and
 * touchActive and invalidate, and draw then adds the slider line and tooltip on top. initPaints
 * must run exactly once per instance, because it scales the dp fields in place.
 */
package com.tormetra.priravo.ui.custom.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.tormetra.priravo.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {
	private static final String TAG = LineChartView.class.getSimpleName();

	public Paint textPaint;
	public Paint legendPaint;
	public Paint gridPaint;
	public Paint linePaint;
	public Paint pointPaint;
	public Paint sliderPaint;
	public Paint tooltipPaint;
	/**
	 * Pixels per dp, taken from the display metrics in initPaints; the dp sizes below are
	 * multiplied by it.
	 */
	public float density = 1.0f;

	// chart modifiable properties
	public double baseGridSpacing = 40.0;
	/**
	 * After scaling, the smallest pixel gap between marker circles on a line, and between x
	 * labels.
	 */
	public double markerSpacing = 45.0;
	public double gridSpacing = 0.0;
	/**
	 * Stroke width in dp. Only the attribute constructor sets it; otherwise it stays 0, which
	 * gives linePaint a hairline stroke.
	 */
	public float strokeWidth;

	public float defaultStrokeWidth = 4.0f;
	public int tooltipTextSize = 12;
	public int innerPadding = 10;
	public int margin = 15;
	public int axisTextSize = 11;
	public int backgroundColor = Color.WHITE;
	public int textColor = Color.BLACK;

	public boolean showXLabels = true;
	public boolean showYLabels = true;
	public DecimalFormat valueFormat = new DecimalFormat("#,###.00");

	/**
	 * After addSeries, minX holds the largest point value and maxX the smallest; maxY holds the
	 * largest last-point position and minY the smallest first-point position.
	 */
	public double minX = Double.MIN_VALUE, maxX = Double.MAX_VALUE,
			maxY = Double.MIN_VALUE, minY = Double.MAX_VALUE;

	public int maxPointCount = 0;

	/**
	 * Pixels per unit of point position, set in draw from the position range.
	 */
	public double xScale = 1;

	public List<ChartSeries> seriesList;

	/**
	 * The series with the most points; it supplies the x labels and the upper clamp in
	 * selectPointAt.
	 */
	public ChartSeries longestSeries;

	// path for grid
	public Path axisPath;
	public Path gridPath;
	public Path sliderPath;

	// path for graph
	public Path[] seriesPaths;
	/**
	 * Per series, the offset of the last marker circle drawn, used to space markers at least
	 * markerSpacing apart.
	 */
	public float[] lastMarkOffset;
	/**
	 * Filled white dots of radius 8 drawn over the radius-10 circles in the series paths, so each
	 * marker shows as a coloured ring.
	 */
	public Path pointPath;

	/**
	 * Point index under the slider, set by selectPointAt.
	 */
	public int selectedIndex;

	public int chartTop, chartLeft, chartWidth, chartHeight, bottomOffset,
			leftPadding;

	/**
	 * While true, the next draw recomputes layout and paths; addSeries, clearSeries and initPaints
	 * set it.
	 */
	public boolean dirty;

	public boolean touchActive = false;
	public boolean sliderEnabled = true;

	public float tooltipLineHeight = 0.0f;

	public LineChartView(Context context) {
		super(context);
		initPaints();
	}

	public LineChartView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.LineChartView, 0, 0);

		try {
			// background color and stroke width attributes
			backgroundColor = ta.getInteger(0, 0);
			strokeWidth = ta.getFloat(1, defaultStrokeWidth);
		} finally {
			// The TypedArray is recycled even if a read throws.
			ta.recycle();
		}

		initPaints();
	}

	/**
	 * Scales the dp fields in place, so a second call would scale them again. The int fields
	 * truncate: a margin of 15 at density 1.5 becomes 22, not 22.5.
	 */
	public final void initPaints() {
		seriesList = new ArrayList<ChartSeries>();

		density = (float) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				1f, getResources().getDisplayMetrics());

		margin *= density;
		innerPadding *= density;
		baseGridSpacing *= density;
		markerSpacing *= density;
		textColor = getResources().getColor(R.color.body_text_2);

		linePaint = new Paint();
		linePaint.setStrokeWidth(strokeWidth * density);
		linePaint.setColor(Color.RED);
		linePaint.setDither(true);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeJoin(Paint.Join.ROUND);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
		linePaint.setPathEffect(new CornerPathEffect(density * 5));
		linePaint.setAntiAlias(true);

		pointPaint = new Paint();
		pointPaint.setStyle(Paint.Style.FILL);
		pointPaint.setStrokeWidth(5 * density);
		pointPaint.setColor(Color.WHITE);
		pointPaint.setAntiAlias(true);

		textPaint = new Paint();
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setColor(textColor);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(axisTextSize * density);
		textPaint.setTypeface(Typeface.DEFAULT);
		textPaint.setTextAlign(Align.LEFT);

		legendPaint = new Paint();
		legendPaint.setStyle(Paint.Style.STROKE);
		legendPaint.setColor(textColor);
		legendPaint.setStrokeWidth(1.5f * density);
		legendPaint.setAntiAlias(true);

		gridPaint = new Paint();
		gridPaint.setStyle(Paint.Style.STROKE);
		gridPaint.setColor(Color.WHITE);
		gridPaint.setAntiAlias(true);
		gridPaint.setStrokeWidth(1.5f * density);
		gridPaint
				.setPathEffect(new DashPathEffect(new float[] { 8, 5 }, 0.0f));

		sliderPaint = new Paint();
		sliderPaint.setStyle(Paint.Style.STROKE);
		sliderPaint.setColor(Color.WHITE);
		sliderPaint.setStrokeWidth(3.0f);
		sliderPaint.setAntiAlias(true);

		tooltipPaint = new Paint();
		tooltipPaint.setStyle(Paint.Style.FILL);
		tooltipPaint.setColor(textColor);
		tooltipPaint.setAntiAlias(true);
		tooltipPaint.setTextSize(tooltipTextSize * density);
		tooltipPaint.setTypeface(Typeface.DEFAULT);
		tooltipPaint.setTextAlign(Align.CENTER);

		dirty = true;
	}

	/**
	 * Returns null when pointIndex is outside the series; draw uses that null to skip series that
	 * are too short.
	 */
	public final String getPointLabel(ChartSeries series, int pointIndex) {
		if (series.points.size() > pointIndex && pointIndex >= 0) {
			ChartPointDescriptor point = series.points.get(pointIndex);
			return point.label;
		}
		return null;
	}

	public final String getPointTooltip(ChartSeries series, int pointIndex) {
		if (series.points.size() > pointIndex && pointIndex >= 0) {
			ChartPointDescriptor point = series.points.get(pointIndex);
			// With the pattern #,###.00, a value of 1234.5 prints as 1,234.50 and 0.5 prints as
			// .50.
			return series.name + ": " + this.valueFormat.format(point.value);
		}
		return null;
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		super.setBackgroundColor(backgroundColor);

		if (dirty) {
			// calculate the chart area
			final int availWidth = getWidth();
			final int availHeight = getHeight();
			Rect rect = new Rect();
			Rect lRect = new Rect();
			Rect bRect = new Rect();

			if (showYLabels) {
				// Reserves the label column width by measuring the default string form of minX,
				// the largest value.
				char[] yLabel = ("" + minX).toCharArray();
				textPaint.getTextBounds(yLabel, 0, yLabel.length, lRect);
			}

			if (showXLabels) {
				// A fixed sample word sets the height of the x-label row.
				char[] xLabel = ("January").toCharArray();
				textPaint.getTextBounds(xLabel, 0, xLabel.length, bRect);
			}
			if (seriesList.size() > 0) {
				// The legend row height comes from the first series name.
				char[] legend = seriesList.get(0).name.toCharArray();
				legendPaint.getTextBounds(legend, 0, legend.length, rect);
			}

			int rectHeight = Math.abs(rect.height());
			int lRectWidth = Math.abs(lRect.width());
			int bRectHeight = Math.abs(bRect.height());

			// For example, width 360, label width 40, margin 15 and no padding give chartLeft 55
			// and chartWidth 305.
			this.chartLeft = lRectWidth + this.margin + getPaddingLeft();
			this.chartTop = this.margin + rectHeight + getPaddingTop();
			this.chartWidth = availWidth - this.chartLeft - getPaddingRight();
			this.chartHeight = availHeight - this.chartTop - bRectHeight
					- this.margin - getPaddingBottom();
			this.bottomOffset = this.chartTop + this.chartHeight + this.margin;
			leftPadding = getPaddingLeft();
			if (seriesList.size() == 0) {
				this.gridSpacing = this.baseGridSpacing;
			} else {
				// Positions are spread over the chart width less innerPadding on both sides.
				int availXPoints = this.chartWidth - this.innerPadding * 2;
				this.gridSpacing = baseGridSpacing;
				// Pixels per unit of position. E.g. chartWidth 320 and innerPadding 10 give 300
				// px; positions 0 to 11 give about 27.3 px per unit. A span of 0 counts as 1.
				this.xScale = availXPoints / Math.max(this.maxY - this.minY, 1);
			}

			this.gridPath = new Path();
			this.axisPath = new Path();

			float y;

			// calculate the grids
			for (y = this.chartTop + this.chartHeight; y >= this.chartTop; y -= this.gridSpacing) {
				// Only the first pass hits the bottom edge, so it is also added to axisPath, which
				// is drawn solid.
				if (y == this.chartTop + this.chartHeight) {
					this.axisPath.moveTo(this.chartLeft, y);
					this.axisPath
							.lineTo(this.chartLeft + this.chartWidth, y);
				}
				this.gridPath.moveTo(this.chartLeft, y);
				this.gridPath.lineTo(this.chartLeft + this.chartWidth, y);
			}

			float seriesOffset = 0;

			this.seriesPaths = new Path[seriesList.size()];
			this.lastMarkOffset = new float[seriesList.size()];

			// calculate graphs
			this.pointPath = new Path();

			for (int i = 0; i < seriesList.size(); i++) {
				ChartSeries series = seriesList.get(i);

				this.seriesPaths[i] = new Path();
				this.lastMarkOffset[i] = 0;
				List<ChartPointDescriptor> points = series.points;

				for (int j = 0; j < points.size(); j++) {

					boolean lastPoint = true;

					if (j != points.size() - 1) {
						lastPoint = false;
					}

					ChartPointDescriptor point = points.get(j);
					float x;
					seriesOffset = (float) (point.position * this.xScale);
					// Each point sits half a step right of the padded left edge: chartLeft 55,
					// xScale 27.3 and padding 10 put position 0 at about 78.65.
					x = (float) (this.chartLeft + (this.xScale / 2.0 + this.innerPadding) + seriesOffset);

					// Maps the largest value to the top and the smallest to the bottom, inside
					// innerPadding. E.g. chartTop 50, chartHeight 200, padding 10: largest value
					// gives y 60, smallest gives y 240. Equal values all lie on the top line.
					float normalizedY = (float) ((point.value - this.minX) / (this.maxX == this.minX ? 1 : this.maxX - this.minX)
							* (this.chartHeight - this.innerPadding * 2)
							+ (this.chartTop + this.innerPadding));

					// The first point starts the path and always gets a marker.
					if (j == 0) {
						this.seriesPaths[i].moveTo(x, normalizedY);
						this.seriesPaths[i].addCircle(x, normalizedY, 10,
								Path.Direction.CW);
						this.pointPath.addCircle(x, normalizedY, 8,
								Path.Direction.CW);
					} else {
						this.seriesPaths[i].lineTo(x, normalizedY);
						// With markerSpacing 90 px and xScale 27.3, offsets run 0, 27.3, 54.6,
						// 81.9, 109.2, so the next marker falls at 109.2; the last point always
						// gets one.
						if (seriesOffset - this.lastMarkOffset[i] > this.markerSpacing || lastPoint) {
							this.lastMarkOffset[i] = seriesOffset;
							this.seriesPaths[i].addCircle(x, normalizedY, 10, Path.Direction.CW);
							this.pointPath.addCircle(x, normalizedY, 8, Path.Direction.CW);
						}
						// addCircle adds its own closed contour, so the pen is moved back to the
						// point's centre before the next segment.
						this.seriesPaths[i].moveTo(x, normalizedY);
					}
				}
			}
		}

		// Draw paths
		canvas.drawPath(this.gridPath, this.gridPaint);
		canvas.drawPath(this.axisPath, this.sliderPaint);

		// With no series, only the grid and axis are shown: no labels, legend or tooltip.
		if (seriesList.size() == 0)
			return;

		if (this.showXLabels) {
			textPaint.setTextAlign(Align.CENTER);

			float y;
			float labelX;
			float seriesOffset = 0;
			float markerPosition = -1;

			// Labels follow the same spacing rule as markers, but the first label is always drawn,
			// starting from the marker position -1.
			for (ChartPointDescriptor point : this.longestSeries.points) {

				seriesOffset = (float) (point.position * this.xScale);

				labelX = (float) (this.chartLeft + (this.xScale / 2.0 + this.innerPadding) + seriesOffset);
				if (markerPosition == -1
						|| seriesOffset - markerPosition > this.markerSpacing) {
					markerPosition = seriesOffset;
					y = this.bottomOffset + this.density * 10;
					canvas.drawText(point.label, labelX, y, textPaint);
				}
			}
		}

		if (this.showYLabels) {
			textPaint.setTextAlign(Align.LEFT);
			double y;
			// put the labels
			for (y = this.chartTop + this.chartHeight; y >= this.chartTop; y -= this.gridSpacing) {
				// This interpolates linearly from minX at the top to maxX at the bottom: top 50,
				// height 200, minX 100 and maxX 0 give 0 at y 250 and 50 at y 150.
				double current = this.minX - (y - this.chartTop) * (this.minX - this.maxX) / this.chartHeight;
				DecimalFormat df = this.valueFormat;
				// Rounds to two decimals before formatting.
				current = (double) Math.round(current * 100) / 100;
				canvas.drawText("" + df.format(current), this.leftPadding + 2,
						(float) y, textPaint);
			}
		}

		for (int i = 0; i < this.seriesPaths.length; i++) {
			Path path = this.seriesPaths[i];
			// A single linePaint is reused for every series, with its colour reset each time.
			linePaint.setColor(seriesList.get(i).getColor());
			canvas.drawPath(path, linePaint);

		}

		// draw the points
		canvas.drawPath(this.pointPath, this.pointPaint);

		textPaint.setTextAlign(Align.LEFT);
		Rect rect = new Rect();
		float legendOffset = 0;
		// Legend entries are laid out right to left, starting from the last series. At density 2,
		// a name 40 px wide gives an offset of 36 + 40 = 76, so its text ends at the right edge of
		// the chart; each later entry adds 64 px plus its own name width.
		for (int i = seriesList.size() - 1; i >= 0; i--) {
			ChartSeries series = seriesList.get(i);
			legendPaint.setColor(series.getColor());
			textPaint.getTextBounds(series.name, 0, series.name.length(), rect);
			legendOffset = legendOffset <= 0 ? legendOffset + 18 * this.density
					: legendOffset + 32 * this.density;
			legendOffset += Math.abs(rect.width());
			float rectx = this.chartLeft + chartWidth - legendOffset;
			// Text bounds sit above the baseline, so centerY is negative and this puts the glyph
			// at the middle height of the name.
			float recty = this.chartTop - margin + rect.centerY();
			Path legendPath = new Path();
			legendPath.moveTo(rectx, recty);
			legendPath.lineTo(rectx + 4 * this.density, recty);
			legendPath.addCircle(rectx + 7 * this.density, recty, 3
					* this.density, Path.Direction.CW);
			legendPath.moveTo(rectx + 10 * this.density, recty);
			legendPath.lineTo(rectx + 14 * this.density, recty);

			canvas.drawPath(legendPath, legendPaint);
			canvas.drawText(series.name, rectx + 18 * this.density,
					this.chartTop - margin, textPaint);
		}

		if (this.touchActive) {
			if (this.touchActive) {
				this.sliderPath = new Path();
				// Matches the x of a point whose position equals selectedIndex.
				float sliderX = (float) (this.selectedIndex * this.xScale
						+ (this.xScale * 0.5 + (this.chartLeft + this.innerPadding)));
				this.sliderPath.moveTo(sliderX, this.chartTop);
				this.sliderPath.lineTo(sliderX, this.chartTop + this.chartHeight);
			}

			if (this.touchActive && this.sliderPath != null) {

				// draw the slider line
				canvas.drawPath(this.sliderPath, this.sliderPaint);

				int index = this.selectedIndex;
				Paint tooltipPaint = this.tooltipPaint;

				Rect tempRect = null;

				RectF rectBg = new RectF();

				// First pass: sizes the box from one label line (height + 20) and one tooltip line
				// per series (height + 10), widening it to the widest text bounds.
				boolean firstLabel = false;
				for (ChartSeries series : this.seriesList) {
					if (!firstLabel) {
						String label = this.getPointLabel(series, index);
						if (label != null) {
							char[] array = label.toCharArray();
							tempRect = new Rect();
							tooltipPaint.getTextBounds(array, 0, array.length,
									tempRect);
							this.tooltipLineHeight = Math.abs(tempRect.height());
							if (Math.abs(rectBg.width()) < Math.abs(tempRect.width())) {
								rectBg.set(tempRect.left, rectBg.top, tempRect.right, rectBg.bottom + Math.abs(tempRect.height()) + 20);
							} else {
								rectBg.set(rectBg.left, rectBg.top, rectBg.right, rectBg.bottom + Math.abs(tempRect.height()) + 20);
							}
							firstLabel = true;
						}
					}

					String tooltip = this.getPointTooltip(series, index);

					if (tooltip != null) {
						char[] array = tooltip.toCharArray();
						tempRect = new Rect();
						tooltipPaint.getTextBounds(array, 0, array.length,
								tempRect);
						this.tooltipLineHeight = Math.abs(tempRect.height());
						if (Math.abs(rectBg.width()) < Math.abs(tempRect.width())) {
							rectBg.set(tempRect.left, rectBg.top, tempRect.right, rectBg.bottom + Math.abs(tempRect.height()) + 10);
						} else {
							rectBg.set(rectBg.left, rectBg.top, rectBg.right, rectBg.bottom + Math.abs(tempRect.height()) + 10);
						}
					}
				}

				// Centres the box on the slider line.
				float rect_x = (float) (index * this.xScale
						+ (0.5 * this.xScale + (this.chartLeft + this.innerPadding))
						- (Math.abs(rectBg.width()) / 2.0f));
				float rect_y = this.innerPadding;

				// keep the tooltip in bounds
				float maxRectX = this.getWidth() - this.innerPadding
						- Math.abs(rectBg.width());
				// Keeps the box from running past the right edge; the left side is not clamped.
				if (rect_x > maxRectX)
					rect_x = maxRectX;

				// Moves the box into place and pads it by 5 on the left, top and bottom and by 10
				// on the right.
				rectBg.set(rectBg.left + rect_x - 5, rectBg.top + rect_y - 5,
						rectBg.right + rect_x + 10, rectBg.bottom + rect_y + 5);
				// Draws a stroked outline, then a white fill over it.
				canvas.drawRoundRect(rectBg, 5f, 5f, sliderPaint);
				canvas.drawRoundRect(rectBg, 5f, 5f, pointPaint);

				float text_x = rect_x + Math.abs(rectBg.width() / 2.0f);
				float text_y = rect_y + 5;

				firstLabel = false;
				for (int i = 0; i < this.seriesList.size(); i++) {
					ChartSeries series = this.seriesList.get(i);

					// Every line moves down by the last measured text height plus 5; the label
					// line adds another height + 15 below itself.
					text_y += (this.tooltipLineHeight) + 5;

					if (!firstLabel) {
						String label = this.getPointLabel(series, this.selectedIndex);
						if (label != null) {
							canvas.drawText(label, text_x, text_y, tooltipPaint);
							text_y += (this.tooltipLineHeight) + 5 + 10;
							firstLabel = true;
						}
					}


					String tooltip = this.getPointTooltip(series, this.selectedIndex);
					if (tooltip != null) {
						canvas.drawText(tooltip, text_x, text_y, tooltipPaint);
					}
				}
			}
		}

		// Cleared here, so redraws after a touch reuse the cached paths.
		this.dirty = false;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

		// The measure spec values are used as the size without decoding them.
		this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!this.sliderEnabled) {
			return super.onTouchEvent(event);
		}

		// point outside the chart area
		float x = event.getX();
		float y = event.getY();
		// A touch outside the plot rectangle hides the slider and still consumes the event.
		if (x < this.chartLeft
				|| x > this.chartLeft + this.chartWidth
				|| y < this.chartTop
				|| y > this.chartTop + this.chartHeight) {
			this.touchActive = false;
			invalidate();
			return true;
		}

		// Down and move select a point, up hides the slider, and any other action goes to the
		// superclass.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			return selectPointAt(event);

		case MotionEvent.ACTION_UP:
			this.touchActive = false;
			invalidate();
			return true;

		case MotionEvent.ACTION_MOVE:
			return selectPointAt(event);

		default:

			break;
		}

		return super.onTouchEvent(event);
	}

	public void setTouchSliderEnabled(boolean flag) {
		this.sliderEnabled = flag;
	}

	public final boolean selectPointAt(MotionEvent event) {
		if (this.seriesList.size() > 0) {
			// Offset from the first point's x. With xScale 27.3, a touch 40 px right of the first
			// point gives 40 / 27.3 ≈ 1.47, which rounds to index 1.
			float offset = (float) (event.getX() - this.chartLeft - this.innerPadding
					- this.xScale / 2.0);

			if (offset < 0) {
				offset = 0;
			} else if (offset > this.longestSeries.points.size() * this.xScale
					- this.xScale / 2.0) {
				offset = (float) (this.longestSeries.points.size() * this.xScale - this.xScale / 2.0);
			}

			// Math.round already returns a whole number, so ceil leaves it unchanged.
			this.selectedIndex = (int) Math.ceil(Math.round(offset
					/ this.xScale));
			this.touchActive = true;
			invalidate();
			return true;
		}
		return false;
	}

	/**
	 * empties the series list
	 */
	public void clearSeries() {
		// The ranges and longestSeries are kept; draw returns early after the grid while the list
		// is empty.
		this.seriesList.clear();
		this.touchActive = false;
		this.dirty = true;
	}

	public void addSeries(List<ChartSeries> newSeries) {
		// Series are appended, and the ranges below are recomputed over every series in the list,
		// not just the new ones.
		this.seriesList.addAll(newSeries);

		// calculate max and min values
		this.minX = -Double.MAX_VALUE;
		this.maxX = Double.MAX_VALUE;
		this.maxY = Double.MIN_VALUE;
		this.minY = Double.MAX_VALUE;
		this.maxPointCount = 0;

		// Needs at least one series in the list; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		longestSeries = this.seriesList.get(0);

		for (ChartSeries series : this.seriesList) {
			// An exception from one series is swallowed, skipping its remaining updates; updates
			// already made in that pass stay.
			try {
				ChartPointDescriptor maxPoint = series.getMaxPoint();
				ChartPointDescriptor minPoint = series.getMinPoint();
				if (this.minX < maxPoint.value) {
					this.minX = maxPoint.value;
				}
				if (this.maxX > minPoint.value) {
					this.maxX = minPoint.value;
				}
				if (this.maxPointCount < series.points.size()) {
					this.maxPointCount = series.points.size();
					longestSeries = series;
				}

				// The position range comes from the first and last points of each series.
				ChartPointDescriptor maxXPoint = series.getFirstPoint();
				ChartPointDescriptor minXPoint = series.getLastPoint();

				if (this.maxY < minXPoint.position) {
					this.maxY = minXPoint.position;
				}
				if (this.minY > maxXPoint.position) {
					this.minY = maxXPoint.position;
				}
			} catch (Exception ex) {
				// nothing to do here
			}
		}

		// Falls back to value range 1 to 0 and position range 0 to 1 when no series supplied
		// values. Double.MIN_VALUE is the smallest positive double, so last positions of 0 or
		// below never replace it, and maxY ends up as 1.
		if (this.maxY == Double.MIN_VALUE) {
			this.maxY = 1;
		}
		if (this.minX == -Double.MAX_VALUE) {
			this.minX = 1;
		}
		if (this.minY == Double.MAX_VALUE) {
			this.minY = 0;
		}
		if (this.maxX == Double.MAX_VALUE) {
			this.maxX = 0;
		}

		this.dirty = true;
		this.touchActive = false;

		// Triggers a redraw and a new layout pass.
		invalidate();
		requestLayout();
	}
}
