/*
 * Lets the user type text, style it with a font, a solid color or a tiled image pattern, and turn
 * it into a sticker image placed on frame's photo container. onCreate builds a 125-entry color
 * palette and wires three toggle buttons; opening any one of the font, color or pattern grids
 * hides the other two and the soft keyboard. Font and pattern choices come in through the listener
 * methods applyFont and applyPattern, which restyle both the edit field and the preview TextView;
 * color choices are handled inline. The done button copies the text into the preview and renders
 * it to a bitmap with captureView. It then trims the bitmap with cropToContent, wraps it in a
 * StickerView added to frame's container, and finishes the activity.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The activity implements both adapter listener interfaces and passes itself to each adapter as
 * the listener. That is how grid picks reach applyFont and applyPattern below.
 */
public class ActivityFontstyle extends BaseActivity implements FontStyleAdapter.FontSelectListener, PatternAdapter.PatternSelectListener {

    /**
     * Text the user types. Its paint and typeface are kept in step with previewText, so the field
     * shows roughly what the sticker will look like.
     */
    private EditText editText;
    private ImageView styleButton;
    private ImageView keyboardButton;

    private ImageView colorButton;
    private ImageView patternButton;
    private ImageView doneButton;
    private GridView styleGrid;
    private GridView colorGrid;
    /**
     * The view that is actually rendered into the sticker bitmap on done. Any font, color or
     * pattern the user picks must reach this view, or the sticker will not show it.
     */
    private TextView previewText;
    private GridView patternGrid;
    /**
     * Current solid text color, shared by the color grid's click handler and the done handler. It
     * starts at the Gray resource and changes only on a color pick.
     */
    private int textColor;
    /**
     * Last text read from editText. The done handler and applyPattern write it, and the color
     * click handler reads it. It can therefore lag behind what is currently typed.
     */
    String text = "";
    /**
     * Static scratch bitmap and canvas that captureView overwrites on every call. The returned
     * bitmap is the same object this field holds until the next capture.
     */
    private static Bitmap drawingBitmap;
    private static Canvas drawingCanvas;
    /**
     * Cropped capture of previewText that is handed to the new StickerView.
     */
    private Bitmap textBitmap;

    /**
     * Builds an opaque ARGB color (alpha 255) from HSV, with hue in degrees and saturation and
     * value from 0 to 1. For example, toHsvColor(120, 1, 0.5f) gives a half-brightness pure green.
     */
    private static int toHsvColor(float hue, float saturation, float value) {
        return Color.HSVToColor(255, new float[]{hue, saturation, value});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.activity_fontstyle);

        // default text color, resolved from the color resource
        textColor = getResources().getColor(R.color.Gray);

        // Final so the anonymous adapter and click listener can capture it. It holds boxed Integer
        // colors, and grid position i shows and selects colors.get(i), so insertion order is the
        // on-screen order. The four loops add 19 + 57 + 38 + 11 = 125 entries.
        final ArrayList colors = new ArrayList<>();

        //-- Add colours to the array --//

        int i = 0;
        // Hue runs 0, 20, ..., 360, which is 19 steps. Hue 360 is the same angle as 0, so the band
        // starts and ends on the same color. This row is fully saturated at full brightness.
        while (i <= 360) {
            colors.add(toHsvColor(i, 1, 1));
            i += 20;
        }

        int i2 = 0;
        // Same 19 hues, each at three lighter tints (saturation 0.25, 0.5, 0.75) added side by
        // side, giving 57 entries.
        while (i2 <= 360) {
            colors.add(toHsvColor(i2, 0.25f, 1));
            colors.add(toHsvColor(i2, 0.5f, 1));
            colors.add(toHsvColor(i2, 0.75f, 1));
            i2 += 20;
        }

        int i3 = 0;
        // Same 19 hues at full saturation with reduced brightness (0.5 then 0.75 per hue), giving
        // 38 darker shades.
        while (i3 <= 360) {
            colors.add(toHsvColor(i3, 1, 0.5f));
            colors.add(toHsvColor(i3, 1, 0.75f));
            i3 += 20;
        }

        // With saturation 0 the hue has no effect, so this loop adds a gray ramp from black to
        // white in steps of 0.1 in brightness. An int count keeps float error from dropping white.
        for (int i4 = 0;  i4 <= 10 ; i4++) {
            colors.add(toHsvColor(0,0, i4 / 10F));
        }

        // The casts require the layout's views to be of these exact widget types. A mismatch
        // throws ClassCastException at startup.
        editText = (EditText) findViewById(R.id.edittext);
        keyboardButton = (ImageView) findViewById(R.id.keyboard);
        styleButton = (ImageView) findViewById(R.id.txtstyle);
        colorButton = (ImageView) findViewById(R.id.txtcolor);
        patternButton = (ImageView) findViewById(R.id.pattern);
        doneButton = (ImageView) findViewById(R.id.done);
        styleGrid = (GridView) findViewById(R.id.gridview);
        colorGrid = (GridView) findViewById(R.id.gridcolor);
        previewText = (TextView) findViewById(R.id.textview);
        patternGrid = (GridView) findViewById(R.id.ptngridview);


        //keyboard button toggles the soft keyboard and hides the grids
        keyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // toggleSoftInput flips the keyboard's state: a tap while the keyboard is up hides
                // it again. SHOW_FORCED makes a shown keyboard stay until it is explicitly closed.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); //to force keyboard show

                // All three grids close, so the keyboard never shares the screen with an open
                // grid.
                styleGrid.setVisibility(View.GONE);
                colorGrid.setVisibility(View.GONE);
                patternGrid.setVisibility(View.GONE);
            }
        });

        //when keyboard is popped and if click in EditText other grid will hide
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is on the style button's visibility, not on any grid's. Whenever that
                // button is visible, tapping the text field closes all three grids, whichever one
                // is open.
                if (styleButton.getVisibility() == View.VISIBLE) {
                    styleGrid.setVisibility(View.GONE);
                    colorGrid.setVisibility(View.GONE);
                    patternGrid.setVisibility(View.GONE);
                }
            }
        });

        // The font grid gets its adapter once here. Unlike the color grid, it is not rebuilt on
        // each button tap.
        final FontStyleAdapter fontStyleAdapter = new FontStyleAdapter(this, this);
        styleGrid.setAdapter(fontStyleAdapter);

        //Font Style Button
        styleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both animations are loaded fresh on every tap, though only one is used in either
                // branch.
                Animation scale_up = AnimationUtils.loadAnimation(ActivityFontstyle.this, R.anim.slide_up);
                Animation scale_down = AnimationUtils.loadAnimation(ActivityFontstyle.this, R.anim.slide_down);

                // Only GONE counts as closed. A grid left INVISIBLE would take the else branch and
                // be set GONE instead of opened.
                if (styleGrid.getVisibility() == View.GONE) {
                    styleGrid.setVisibility(View.VISIBLE);
                    styleGrid.setAnimation(scale_up);

                    // INPUT_METHOD_SERVICE is a static Context constant, so reaching it through
                    // the instance is the same as Context.INPUT_METHOD_SERVICE.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(ActivityFontstyle.this.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow (editText.getWindowToken(), 0);   //When click fontstyle keyboard hide.

                    // Closing the other two grids keeps at most one grid open after any of the
                    // three style buttons is used.
                    colorGrid.setVisibility(View.GONE);
                    patternGrid.setVisibility(View.GONE);
                }
                else {
                    // Closing path: the grid is set GONE and given the slide-down animation.
                    styleGrid.setVisibility(View.GONE);
                    styleGrid.setAnimation(scale_down);
                }
            }
        });


        //ColorPicker color grid View
        colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation scale_up1 = AnimationUtils.loadAnimation(ActivityFontstyle.this, R.anim.slide_up);
                Animation scale_down1 = AnimationUtils.loadAnimation(ActivityFontstyle.this, R.anim.slide_down);

                // A new adapter is built on every tap, before the open/close branch, so it is
                // rebuilt even when the grid is being closed.
                ArrayAdapter adapter = new ArrayAdapter(ActivityFontstyle.this, R.layout.grid_color, colors) {
                    @Override
                    public View getView(final int position, View convertView, ViewGroup parent) {
                        View view = getLayoutInflater().inflate(R.layout.grid_color, parent, false);
                        // The raw list yields Object, and the cast to int unboxes the stored
                        // Integer.
                        view.setBackgroundColor((int) colors.get(position));
                        // Both MATCH_PARENT sizes are overwritten right away. Each swatch ends up
                        // 70 by 70 pixels, a raw pixel size rather than density-scaled.
                        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
                        // Both sizes are in raw pixels. On a 3x-density screen, for example, a
                        // 70-pixel swatch is only about 23 density-independent pixels wide.
                        layoutParams.width = 70;
                        layoutParams.height = 70;
                        view.setLayoutParams(layoutParams);
                        return view;
                    }
                };
                // Setting a new adapter resets the grid's contents to this freshly built adapter.
                colorGrid.setAdapter(adapter);

                // Opening path: hide the keyboard, show the grid, and attach the item click
                // handler.
                if (colorGrid.getVisibility() == View.GONE) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(ActivityFontstyle.this.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow (editText.getWindowToken(), 0);  //When click color keyboard is hide.

                    colorGrid.setVisibility(View.VISIBLE);
                    colorGrid.setAnimation(scale_up1);
                    // The item click listener is attached only when the grid opens and is replaced
                    // on each opening. No listener is set before the first opening.
                    colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                            // The index i lines up with getView's position, so the picked color is
                            // the swatch that was tapped.
                            textColor = (int) colors.get(i);

                            // A shader on a Paint takes over the fill from the text color. Both
                            // shaders must be cleared, or a previously applied pattern would hide
                            // the new solid color.
                            editText.getPaint().setShader(null);
                            previewText.getPaint().setShader(null);   //to remove Pattern and set common color

                            editText.setTextColor(textColor);
                            previewText.setTextColor(textColor);
                            // This uses the stored text field, not editText's current contents.
                            // The preview may therefore show text from the last done or pattern
                            // pick.
                            previewText.setText(text);

                        }
                    });

                    styleGrid.setVisibility(View.GONE);
                    patternGrid.setVisibility(View.GONE);
                }
                else {
                    colorGrid.setVisibility(View.GONE);
                    colorGrid.setAnimation(scale_down1);
                }
            }
        });

        final PatternAdapter patternStyleAdapter = new PatternAdapter(this, this);
        patternGrid.setAdapter(patternStyleAdapter);

        //Pattern grid View
        patternButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation scale_up = AnimationUtils.loadAnimation(ActivityFontstyle.this, R.anim.slide_up);
                Animation scale_down = AnimationUtils.loadAnimation(ActivityFontstyle.this, R.anim.slide_down);

                if (patternGrid.getVisibility() == View.GONE) {
                    patternGrid.setVisibility(View.VISIBLE);
                    patternGrid.setAnimation(scale_up);

                    InputMethodManager inputManager = (InputMethodManager) getSystemService(ActivityFontstyle.this.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow (editText.getWindowToken(), 0); //When click pattern keyboard is hide.

                    colorGrid.setVisibility(View.GONE);
                    styleGrid.setVisibility(View.GONE);
                } else {
                    patternGrid.setVisibility(View.GONE);
                    patternGrid.setAnimation(scale_down);
                }
            }
        });


        //done button
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hides the keyboard whether or not the text turns out to be empty.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);


                // The stored text is refreshed here. The color click handler reads it later.
                text = editText.getText().toString();

                // Only a zero-length string is rejected. Text made only of spaces passes and is
                // captured.
                if(! text.isEmpty()) {

                    // The preview is updated with the current text and color right before capture.
                    // Any pattern shader still set on previewText's paint remains and overrides
                    // the color.
                    previewText.setText(text);
                    previewText.setTextColor(textColor);

                    // This ImageView is never attached to a window, so its measured height is 0.
                    // captureView therefore takes its measure-and-layout branch.
                    ImageView imageview2 = new ImageView(ActivityFontstyle.this);

                    // Renders previewText into its drawing cache. getDrawingCache then returns
                    // that bitmap, which the temporary ImageView displays.
                    previewText.buildDrawingCache();
                    imageview2.setImageBitmap(previewText.getDrawingCache());
                    // Redraws the ImageView into a new ARGB_8888 bitmap. The cropping step below
                    // then removes the fully transparent margins around the text.
                    textBitmap = captureView(imageview2);
                    // Cropping trims the bitmap to the bounding box of non-transparent pixels, so
                    // the sticker's bounds hug the rendered text. If every pixel is transparent,
                    // the result is null.
                    textBitmap = cropToContent(textBitmap);

                    final StickerView stickerView = new StickerView(ActivityFontstyle.this);
                    stickerView.setBitmap(textBitmap);

                    // The sticker view fills its parent and is centered within it.
                    FrameLayout.LayoutParams fl_params =
                            new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                    , Gravity.CENTER);

                    // The sticker is added to frame's container rather than to this activity's
                    // layout, and this screen finishes right after.
                    frame.photoContainer.addView(stickerView, fl_params);
                    // Only one text sticker is in edit mode at a time. The previous one leaves
                    // edit mode before the new one takes over as active.
                    if(frame.activeTextSticker != null) frame.activeTextSticker.setInEdit(false);
                    frame.activeTextSticker = stickerView;
                    frame.activeTextSticker.setInEdit(true);
                    stickerView.setOperationListener(new StickerView.StickerOperationListener() {

                        @Override
                        public void onRemove() {
                            // Removing the sticker only detaches its view from the container.
                            frame.photoContainer.removeView(stickerView);
                        }

                        @Override
                        public void onSelect(StickerView sticker) {
                            // Selecting a sticker moves edit mode from the current active text
                            // sticker to the selected one.
                            frame.activeTextSticker.setInEdit(false);
                            frame.activeTextSticker = sticker;
                            frame.activeTextSticker.setInEdit(true);
                        }
                    });

                    //close the activity
                    ActivityFontstyle.this.finish();
                }

                else{
                    // An empty field shows a short toast, and nothing is captured or added.
                    Toast.makeText(ActivityFontstyle.this,"Please Enter Text..",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Any touch on the photo container drops the active stickers out of edit mode. This takes
        // the place of frame's own listener, so it ends the image sticker's edit mode too.
        // Returning false leaves the event unconsumed.
        // A lambda that uses nothing of this activity holds no reference to it, so the listener
        // left on frame's container does not keep this screen alive after it finishes.
        frame.photoContainer.setOnTouchListener((view, event) -> {
            if(frame.activeSticker != null) frame.activeSticker.setInEdit(false);
            if(frame.activeTextSticker != null) frame.activeTextSticker.setInEdit(false);
            return false;
        });
    }

    /**
     * Scans every pixel with getPixel, so the cost grows with width times height, and tracks the
     * bounding box of pixels whose alpha is above 0. For example, a 100x40 bitmap with visible
     * pixels only at x 10..59 and y 5..34 is cut to a 50x30 bitmap starting at (10, 5).
     */
    static Bitmap cropToContent(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Each bound starts outside the image, so the first visible pixel sets all four. If none
        // is found, right stays -1 and bottom stays -1, below left and top.
        int top = height, bottom = -1, left = width, right = -1;

        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // Shifting the ARGB int right by 24 and masking with 0xff extracts the alpha byte.
                // Any alpha above 0, even faint anti-aliasing, counts as content.
                if (((bitmap.getPixel(x, y) >> 24) & 0xff) > 0) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }

        // This fails only when no visible pixel was seen. A single visible pixel gives left ==
        // right and top == bottom and passes.
        if (right >= left && bottom >= top) {
            // The +1 makes the bounds inclusive: from left 10 to right 59 is 50 pixels wide.
            bitmap = Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
        }
        else {
            // A fully transparent input yields null, and callers receive that null as the result.
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * Captures a view, that extends a Linear layout or a View itself, and
     * returns the corresponding bitmap image.
     *
     * @param v
     *            the view to capture
     *
     * @return the image of the given view as a Bitmap
     */

    public static Bitmap captureView(View v) {

        // A view that has never been measured reports a height of 0. Such a view is measured and
        // laid out here at its measured size before drawing. Bitmap.createBitmap throws
        // IllegalArgumentException if the measured width or height comes out as 0.
        if (v.getMeasuredHeight() <= 0) {
            // The WRAP_CONTENT constants are passed directly as both measure specs.
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            drawingBitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            drawingCanvas = new Canvas(drawingBitmap);
            // Layout at (0, 0) with the measured size sets the view's width and height, which draw
            // needs in order to render content into the canvas.
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(drawingCanvas);
        }
        else
        {
            // A view that has already been measured is drawn at its current laid-out width and
            // height. It is laid out again at its existing bounds first.
            drawingBitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            drawingCanvas = new Canvas(drawingBitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(drawingCanvas);
        }
        return drawingBitmap;
    }


    /**
     * Position 0 removes any pattern, and positions 1 to 62 tile drawable pattern_NN, where NN is
     * the position written with two digits. Any other position matches no case, so only the stored
     * text is updated. The stored text is refreshed first so a later color pick shows the current
     * text.
     */
    @Override
    public void applyPattern(int position) {

        // The stored text is refreshed here, and the setText calls below write it back into the
        // field.
        text = editText.getText().toString();

        switch(position) {
            case 0:
                // Clears the shader on both views so the solid text color shows again.
                editText.getPaint().setShader(null);
                previewText.getPaint().setShader(null); //to remove Pattern and set common color
                // Changing the paint's shader alone does not redraw the field. Setting the same
                // text again makes it redraw with the new paint.
                editText.setText(text);
                break;

            case 1:
                // The decoded drawable is tiled with REPEAT on both axes, so the pattern repeats
                // across all the glyphs, anchored at the view's origin.
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_01), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                // The preview gets its own decoded bitmap and shader, so each resource is decoded
                // twice per pick. The preview is not redrawn here; it picks up the shader the next
                // time it draws, such as when done sets its text.
                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_01), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                // Each case ends with break; without it, the following case would run and
                // overwrite the shader just set.
                break;

            case 2:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_02), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_02), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 3:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_03), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_03), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 4:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_04), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_04), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 5:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_05), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_05), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 6:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_06), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_06), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 7:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_07), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_07), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 8:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_08), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_08), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 9:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_09), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_09), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            // From position 10 on, the resource number is the position itself with no leading
            // zero.
            case 10:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_10), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_10), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 11:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_11), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_11), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 12:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_12), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_12), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 13:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_13), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_13), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 14:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_14), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_14), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 15:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_15), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_15), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 16:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_16), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_16), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 17:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_17), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_17), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 18:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_18), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_18), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 19:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_19), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_19), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 20:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_20), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_20), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 21:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_21), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_21), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 22:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_22), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_22), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 23:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_23), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_23), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 24:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_24), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_24), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 25:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_25), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_25), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 26:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_26), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_26), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 27:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_27), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_27), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 28:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_28), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_28), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 29:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_29), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_29), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 30:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_30), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_30), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 31:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_31), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_31), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 32:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_32), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_32), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 33:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_33), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_33), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 34:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_34), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_34), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 35:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_35), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_35), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 36:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_36), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_36), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 37:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_37), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_37), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 38:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_38), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_38), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 39:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_39), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_39), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 40:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_40), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_40), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 41:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_41), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_41), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 42:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_42), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_42), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 43:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_43), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_43), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 44:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_44), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_44), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 45:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_45), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_45), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 46:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_46), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_46), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 47:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_47), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_47), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 48:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_48), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_48), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 49:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_49), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_49), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 50:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_50), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_50), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 51:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_51), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_51), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 52:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_52), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_52), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 53:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_53), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_53), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 54:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_54), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_54), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 55:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_55), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_55), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 56:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_56), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_56), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 57:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_57), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_57), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 58:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_58), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_58), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 59:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_59), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_59), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 60:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_60), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_60), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            case 61:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_61), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_61), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

                break;

            // Position 62 is the highest pattern index handled; a grid offering more items would
            // get no pattern past this one.
            case 62:
                editText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_62), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                editText.setText(text);

                previewText.getPaint().setShader(new BitmapShader(BitmapFactory.decodeResource(ActivityFontstyle.this.getResources(), R.drawable.pattern_62), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                break;
        }

    }


    /**
     * Positions 0 to 35 each load a font file from the app's assets and apply it to both the
     * preview and the edit field. Any other position changes nothing. A new Typeface is created on
     * every pick. Unlike applyPattern, no setText is needed here, because changing a TextView's
     * typeface itself triggers layout and redraw.
     */
    @Override
    public void applyFont(int position) {
        // Asset numbers do not simply follow the position. They equal position + 1 up to position
        // 11, then skip: 12 loads font14 and 13 loads font16. Positions 14 to 29 load position + 3
        // (font17 to font32), and positions 30 to 35 load position + 4 (font34 to font39).
        switch(position)
        {
            case 0:
                // Both views get the same Typeface so that the captured sticker matches what the
                // user sees in the field.
                Typeface typeface1 = Typeface.createFromAsset(getAssets(),"font1.ttf" );
                previewText.setTypeface(typeface1);
                editText.setTypeface(typeface1);
                break;
            case 1:
                Typeface typeface2 = Typeface.createFromAsset(getAssets(),"font2.ttf" );
                previewText.setTypeface(typeface2);
                editText.setTypeface(typeface2);
                break;
            case 2:
                Typeface typeface3 = Typeface.createFromAsset(getAssets(),"font3.ttf" );
                previewText.setTypeface(typeface3);
                editText.setTypeface(typeface3);
                break;
            case 3:
                // Asset names are matched exactly, including the upper-case extension, so the file
                // must be stored as font4.TTF.
                Typeface typeface4 = Typeface.createFromAsset(getAssets(),"font4.TTF" );
                previewText.setTypeface(typeface4);
                editText.setTypeface(typeface4);
                break;
            case 4:
                Typeface typeface5 = Typeface.createFromAsset(getAssets(),"font5.ttf" );
                previewText.setTypeface(typeface5);
                editText.setTypeface(typeface5);
                break;
            case 5:
                Typeface typeface6 = Typeface.createFromAsset(getAssets(),"font6.TTF" );
                previewText.setTypeface(typeface6);
                editText.setTypeface(typeface6);
                break;
            case 6:
                Typeface typeface7 = Typeface.createFromAsset(getAssets(),"font7.ttf" );
                previewText.setTypeface(typeface7);
                editText.setTypeface(typeface7);
                break;
            case 7:
                Typeface typeface8 = Typeface.createFromAsset(getAssets(),"font8.ttf" );
                previewText.setTypeface(typeface8);
                editText.setTypeface(typeface8);
                break;
            case 8:
                Typeface typeface9 = Typeface.createFromAsset(getAssets(),"font9.ttf" );
                previewText.setTypeface(typeface9);
                editText.setTypeface(typeface9);
                break;
            case 9:
                Typeface typeface10 = Typeface.createFromAsset(getAssets(),"font10.TTF" );
                previewText.setTypeface(typeface10);
                editText.setTypeface(typeface10);
                break;
            case 10:
                Typeface typeface11 = Typeface.createFromAsset(getAssets(),"font11.ttf" );
                previewText.setTypeface(typeface11);
                editText.setTypeface(typeface11);
                break;
            case 11:
                Typeface typeface12 = Typeface.createFromAsset(getAssets(),"font12.ttf" );
                previewText.setTypeface(typeface12);
                editText.setTypeface(typeface12);
                break;
            // Position 12 loads font14, not font13: this is the first gap in the numbering.
            case 12:
                Typeface typeface13 = Typeface.createFromAsset(getAssets(),"font14.TTF" );
                previewText.setTypeface(typeface13);
                editText.setTypeface(typeface13);
                break;
            // Position 13 jumps again to font16. From here until position 29, the asset number is
            // the position plus 3.
            case 13:
                Typeface typeface14= Typeface.createFromAsset(getAssets(),"font16.TTF" );
                previewText.setTypeface(typeface14);
                editText.setTypeface(typeface14);
                break;
            case 14:
                Typeface typeface15 = Typeface.createFromAsset(getAssets(),"font17.ttf" );
                previewText.setTypeface(typeface15);
                editText.setTypeface(typeface15);
                break;
            case 15:
                Typeface typeface16 = Typeface.createFromAsset(getAssets(),"font18.ttf" );
                previewText.setTypeface(typeface16);
                editText.setTypeface(typeface16);
                break;
            case 16:
                Typeface typeface17 = Typeface.createFromAsset(getAssets(),"font19.ttf" );
                previewText.setTypeface(typeface17);
                editText.setTypeface(typeface17);
                break;
            case 17:
                Typeface typeface18 = Typeface.createFromAsset(getAssets(),"font20.ttf" );
                previewText.setTypeface(typeface18);
                editText.setTypeface(typeface18);
                break;
            case 18:
                Typeface typeface19 = Typeface.createFromAsset(getAssets(),"font21.ttf" );
                previewText.setTypeface(typeface19);
                editText.setTypeface(typeface19);
                break;
            case 19:
                Typeface typeface20 = Typeface.createFromAsset(getAssets(),"font22.ttf" );
                previewText.setTypeface(typeface20);
                editText.setTypeface(typeface20);
                break;
            case 20:
                Typeface typeface21 = Typeface.createFromAsset(getAssets(),"font23.ttf" );
                previewText.setTypeface(typeface21);
                editText.setTypeface(typeface21);
                break;
            case 21:
                Typeface typeface22 = Typeface.createFromAsset(getAssets(),"font24.ttf" );
                previewText.setTypeface(typeface22);
                editText.setTypeface(typeface22);
                break;
            case 22:
                Typeface typeface23 = Typeface.createFromAsset(getAssets(),"font25.ttf" );
                previewText.setTypeface(typeface23);
                editText.setTypeface(typeface23);
                break;
            case 23:
                Typeface typeface24 = Typeface.createFromAsset(getAssets(),"font26.ttf" );
                previewText.setTypeface(typeface24);
                editText.setTypeface(typeface24);
                break;
            case 24:
                Typeface typeface25 = Typeface.createFromAsset(getAssets(),"font27.ttf" );
                previewText.setTypeface(typeface25);
                editText.setTypeface(typeface25);
                break;
            case 25:
                Typeface typeface26 = Typeface.createFromAsset(getAssets(),"font28.TTF" );
                previewText.setTypeface(typeface26);
                editText.setTypeface(typeface26);
                break;
            case 26:
                Typeface typeface27 = Typeface.createFromAsset(getAssets(),"font29.ttf" );
                previewText.setTypeface(typeface27);
                editText.setTypeface(typeface27);
                break;
            case 27:
                Typeface typeface28 = Typeface.createFromAsset(getAssets(),"font30.ttf" );
                previewText.setTypeface(typeface28);
                editText.setTypeface(typeface28);
                break;
            // The file at position 28 is OpenType, with a lower-case .otf extension.
            case 28:
                Typeface typeface29 = Typeface.createFromAsset(getAssets(),"font31.otf" );
                previewText.setTypeface(typeface29);
                editText.setTypeface(typeface29);
                break;
            case 29:
                Typeface typeface30 = Typeface.createFromAsset(getAssets(),"font32.ttf" );
                previewText.setTypeface(typeface30);
                editText.setTypeface(typeface30);
                break;
            // Position 30 skips font33 and loads font34. From here the asset number is the
            // position plus 4.
            case 30:
                Typeface typeface31 = Typeface.createFromAsset(getAssets(),"font34.ttf" );
                previewText.setTypeface(typeface31);
                editText.setTypeface(typeface31);
                break;
            case 31:
                Typeface typeface32 = Typeface.createFromAsset(getAssets(),"font35.TTF" );
                previewText.setTypeface(typeface32);
                editText.setTypeface(typeface32);
                break;
            case 32:
                Typeface typeface33 = Typeface.createFromAsset(getAssets(),"font36.TTF" );
                previewText.setTypeface(typeface33);
                editText.setTypeface(typeface33);
                break;
            // Upper-case .OTF extension; the name must match the asset exactly.
            case 33:
                Typeface typeface34 = Typeface.createFromAsset(getAssets(),"font37.OTF" );
                previewText.setTypeface(typeface34);
                editText.setTypeface(typeface34);
                break;
            case 34:
                Typeface typeface35 = Typeface.createFromAsset(getAssets(),"font38.ttf" );
                previewText.setTypeface(typeface35);
                editText.setTypeface(typeface35);
                break;
            // Position 35, font39, is the last font handled. Positions beyond this leave both
            // views' typefaces unchanged.
            case 35:
                Typeface typeface36 = Typeface.createFromAsset(getAssets(),"font39.otf" );
                previewText.setTypeface(typeface36);
                editText.setTypeface(typeface36);
                break;
        }
    }
}
