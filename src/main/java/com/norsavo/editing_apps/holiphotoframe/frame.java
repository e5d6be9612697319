/*
 * Photo-frame editing screen. The user loads a photo from the gallery or camera into an image view
 * under a chosen frame overlay, adjusts it with color filters, a brightness slider and stickers,
 * then saves the whole container as a JPEG and opens the Share screen. The gallery, camera and
 * save actions each try to show an interstitial ad first. The real action runs when that ad is
 * dismissed or fails, or at once when no ad is loaded. The filter list, brightness slider and
 * sticker list share the bottom area, and opening one hides the other two. Static fields carry the
 * container, frame choice, active stickers and the last saved image between classes; frameIndex
 * must be set before onCreate runs.
 */
package com.norsavo.editing_apps.holiphotoframe;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class frame extends BaseActivity implements FilterAdapter.FilterListener
{
	/**
	 * Holds the user's photo; filters, brightness and ImageTouchListener all act on this view.
	 */
	ImageView galleryImage;
	/**
	 * Set only by a gallery pick; a camera result goes straight into the view without being stored
	 * here.
	 */
	Bitmap galleryBitmap;
	private ImageView galleryButton, effectButton, saveButton;
	/**
	 * Static so StickerCallback can remove stickers from it; it is also the view drawn into the
	 * saved bitmap.
	 */
	public static FrameLayout photoContainer;
	/**
	 * Stays 0 until a picker is launched or returns a photo, and the effect and brightness buttons
	 * refuse to open while it is 0. It becomes 1 as soon as a picker starts, so cancelling the
	 * pick still unlocks those panels.
	 */
	int imageSelected = 0;
    String[] cameraPermissions = {Manifest.permission.CAMERA};
    String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Permission answers arrive through their own callback, not onActivityResult, so sharing the
     * value 1 with the camera request causes no mix-up there.
     */
    int permissionRequestCode = 1;
    /**
     * Index into the 20-entry frame array in onCreate, so it must be 0 to 19; any other value
     * throws ArrayIndexOutOfBoundsException when the screen opens.
     */
    public static int frameIndex = 0;

    private RecyclerView stickerList;
    private DiscreteSeekBar seekBar;
	/**
	 * Replaced with a new instance right after each show(), so the next action has its own ad to
	 * load.
	 */
	private InterstitialAd interstitialAd;
	EffectFilters effectFilters;
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);    
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_frame);

		AdLoader.getInstance(this);
		interstitialAd = AdLoader.newInterstitial(this);

        ImageView frame = (ImageView) findViewById(R.id.frame);
        galleryButton = (ImageView) findViewById(R.id.gallery);
        galleryImage = (ImageView) findViewById(R.id.galimg);
        effectButton = (ImageView) findViewById(R.id.btneffect);
        seekBar = (DiscreteSeekBar) findViewById(R.id.seekbar);
        moodButton = (ImageView) findViewById(R.id.mood);
        brightnessButton = (ImageView) findViewById(R.id.brightness);
        textButton = (ImageView) findViewById(R.id.text);
        photoContainer = (FrameLayout) findViewById(R.id.framelayout);
        saveButton = (ImageView) findViewById(R.id.save);
        stickerList = (RecyclerView) findViewById(R.id.recyclestkr);

		// Frame artwork, one drawable per frameIndex value; adding a frame means adding it here.
		int[] drawables = new int[] {R.drawable.f1, R.drawable.f2,
				R.drawable.f3, R.drawable.f4,
				R.drawable.f5, R.drawable.f6,
				R.drawable.f7, R.drawable.f8, R.drawable.f9, R.drawable.f10,
				R.drawable.f11, R.drawable.f12, R.drawable.f13, R.drawable.f14,
				R.drawable.f15, R.drawable.f16, R.drawable.f17,R.drawable.f18, R.drawable.f19, R.drawable.f20,
		};
  
        // The frame art is drawn as the background of its own ImageView, separate from the photo
        // view.
        frame.setBackgroundResource(drawables[frameIndex]);
        
        // Opens a dialog offering gallery, camera or cancel; a new dialog is built on every tap.
        galleryButton.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				LayoutInflater inflater = LayoutInflater.from(frame.this);
				View popupView = inflater.inflate(R.layout.alertdialog_layout, null);
				
				TextView cancel = (TextView) popupView.findViewById(R.id.cancel);
				ImageView icongal = (ImageView) popupView.findViewById(R.id.icongal);
				ImageView iconcam = (ImageView) popupView.findViewById(R.id.iconcam);
				final Dialog dialog = new Dialog(frame.this);
				dialog.setContentView(popupView);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				// Back presses and outside taps cannot close it, so only Cancel or a completed
				// choice dismisses it.
				dialog.setCancelable(false);
				
				icongal.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The listener is attached before any show() so that dismissing the ad, or
						// an ad error, launches the same gallery chooser as the branch with no ad.
						AdLoader.getInstance(frame.this).setAdListener(interstitialAd, new InterstitialAdListener() {

							@Override
							public void onInterstitialDisplayed(Ad arg0) {

							}

							@Override
							public void onInterstitialDismissed(Ad arg0) {
								Intent intent = new Intent();
				                intent.setType("image/*");
				                intent.setAction(Intent.ACTION_GET_CONTENT);
				                // Request code 123 is decoded in onActivityResult as a content
				                // Uri.
				                startActivityForResult(Intent.createChooser(intent,
				                     "Complete Action Using..."), 123);
				                
				                imageSelected = 1;
				                dialog.dismiss();
							}

							@Override
							public void onError(Ad arg0, com.facebook.ads.AdError arg1) {
								Intent intent = new Intent();
				                intent.setType("image/*");
				                intent.setAction(Intent.ACTION_GET_CONTENT);
				                startActivityForResult(Intent.createChooser(intent,
				                     "Complete Action Using..."), 123);
				                
				                imageSelected = 1;
				                dialog.dismiss();
							}

							@Override
							public void onAdLoaded(Ad arg0) {

							}

							@Override
							public void onAdClicked(Ad arg0) {

							}

							@Override
							public void onLoggingImpression(Ad arg0) {

							}
						});

						// With a loaded ad, the picker waits for the listener callbacks; otherwise
						// it opens right away.
						if (interstitialAd != null && interstitialAd.isAdLoaded()) {
							interstitialAd.show();
							AdLoader.getInstance(frame.this);
							interstitialAd = AdLoader.newInterstitial(frame.this);
						} else {
							Intent intent = new Intent();
							intent.setType("image/*");
							intent.setAction(Intent.ACTION_GET_CONTENT);
							startActivityForResult(Intent.createChooser(intent,
									"Complete Action Using..."), 123);

							imageSelected = 1;
							dialog.dismiss();
						}
					}
				});
				
				iconcam.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						boolean isPermit = false;
						// On API 23 and above, camera access is a runtime permission checked on
						// every tap.
						if (Build.VERSION.SDK_INT >= 23) {
			                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			                    Log.v("Ssss","Permission is granted");
			                    isPermit = true;
			                } else {
			                    Log.v("Ssss","Permission is revoked");
			                    // Asks for the permission and does not open the camera; the user
			                    // has to tap again once it is granted.
			                    ActivityCompat.requestPermissions(frame.this, new String[]{Manifest.permission.CAMERA}, permissionRequestCode);
			                }
			            }
			            else { //permission is automatically granted on sdk<23 upon installation
			                Log.v("Ssss","Permission is granted");
			                isPermit = true;
			            }
						
						if (isPermit) {
							AdLoader.getInstance(frame.this).setAdListener(interstitialAd, new InterstitialAdListener() {

								@Override
								public void onInterstitialDisplayed(Ad arg0) {

								}

								@Override
								public void onInterstitialDismissed(Ad arg0) {
									Intent intent = new Intent();
									intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
									// No EXTRA_OUTPUT is given, so the camera returns only a small
									// thumbnail Bitmap in the "data" extra, which request code 1
									// handles.
									startActivityForResult(Intent.createChooser(intent,
											"Complete Action Using..."), 1);

									imageSelected = 1;
									dialog.dismiss();
								}

								@Override
								public void onError(Ad arg0, com.facebook.ads.AdError arg1) {
									Intent intent = new Intent();
									intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
									startActivityForResult(Intent.createChooser(intent,
											"Complete Action Using..."), 1);

									imageSelected = 1;
									dialog.dismiss();
								}

								@Override
								public void onAdLoaded(Ad arg0) {

								}

								@Override
								public void onAdClicked(Ad arg0) {

								}

								@Override
								public void onLoggingImpression(Ad arg0) {

								}
							});

							if (interstitialAd != null && interstitialAd.isAdLoaded()) {
								interstitialAd.show();
								AdLoader.getInstance(frame.this);
								interstitialAd = AdLoader.newInterstitial(frame.this);
							} else {
								Intent intent = new Intent();
								intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
								startActivityForResult(Intent.createChooser(intent,
										"Complete Action Using..."), 1);

								imageSelected = 1;
								dialog.dismiss();
							}
						} else {
							ActivityCompat.requestPermissions(frame.this, cameraPermissions, permissionRequestCode);
						}
					}
				});
				
				cancel.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				dialog.show();
			}
        	
        });
        
        galleryImage.setOnTouchListener(new ImageTouchListener());
        
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview1);
        effectFilters = new EffectFilters();
        // Passes this activity as the FilterListener, so a tap on a filter calls back into
        // applyFilter.
        FilterAdapter adapter = new FilterAdapter(frame.this, this);

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(frame.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        recyclerView.setAdapter(adapter);
        
        effectButton.setOnClickListener(new OnClickListener() {
            // The slide animations are loaded once per listener and reused on every tap.
            Animation a = AnimationUtils.loadAnimation(frame.this, R.anim.slide_up);
            Animation b = AnimationUtils.loadAnimation(frame.this, R.anim.slide_down);
			@Override
			public void onClick(View v) {
				// The filter panel stays shut until a photo pick has at least been started.
				if (imageSelected == 0) {
					Toast.makeText(frame.this, "Select Image..", Toast.LENGTH_SHORT).show();
				} else {
					// Opening the filter list closes the slider and the sticker list; a second tap
					// slides it away again.
					if (recyclerView.getVisibility() == View.GONE) {
						recyclerView.setVisibility(View.VISIBLE);
						seekBar.setVisibility(View.GONE);
						recyclerView.setAnimation(a);
						stickerList.setVisibility(View.GONE);
					} else {
						recyclerView.setAnimation(b);
						recyclerView.setVisibility(View.GONE);
					}
				}
			}
		});
        
        brightnessButton.setOnClickListener(new OnClickListener() {
            Animation a = AnimationUtils.loadAnimation(frame.this, R.anim.slide_up);
            Animation b = AnimationUtils.loadAnimation(frame.this, R.anim.slide_down);
            @Override
            public void onClick(View v) {
				// Any exception thrown while toggling the slider is caught and ignored.
				try {
					if (imageSelected == 0) {
						Toast.makeText(frame.this, "Select Image..", Toast.LENGTH_SHORT).show();
					} else {
						if (seekBar.getVisibility() == View.GONE) {
							seekBar.setVisibility(View.VISIBLE);
							seekBar.setAnimation(a);
							recyclerView.setVisibility(View.GONE);
							stickerList.setVisibility(View.GONE);

							// A new listener is set each time the slider opens and replaces the
							// earlier one.
							seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
								@Override
								public void onProgressChanged(DiscreteSeekBar sb, int p, boolean fromUser) {
									// The value is written into column 4 of each color row, the
									// constant added to that channel. For example, p = 10 adds 10
									// to R, G and B on the 0-255 scale. This changes the static
									// EffectFilters.colorMatrix in place.
									float brightness = p;
									// offsets of the red, green and blue rows of the color matrix
									EffectFilters.colorMatrix[4] = brightness;
									EffectFilters.colorMatrix[9] = brightness;
									EffectFilters.colorMatrix[14] = brightness;
									// A new filter object is built on each change so the updated
									// matrix takes effect.
									galleryImage.setColorFilter(new ColorMatrixColorFilter(EffectFilters.colorMatrix));
									// Maps slider position around 5 onto steps of 20: p = 5 gives
									// 0, p = 10 gives 100 and p = 0 gives -100.
									brightnessValue = (p - 5) * 20;
								}
							});
						} else {
							seekBar.setVisibility(View.GONE);
							seekBar.setAnimation(b);
						}
					}
				} catch (Exception e) {}
            }
        });

		int[] stickerDrawables = {
				R.drawable.s1,
				R.drawable.s2,
				R.drawable.s3,
				R.drawable.s4,
				R.drawable.s5,
				R.drawable.s6,
				R.drawable.s7,
				R.drawable.s8,
				R.drawable.s9,
				R.drawable.s10,
				R.drawable.s11,
				R.drawable.s12,
				R.drawable.s13,
				R.drawable.s14,
				R.drawable.s15,
				R.drawable.s16,
		};

		List<StickerItem> stickers = new ArrayList<>();
		// The bound 16 must match the sticker array length; adding a sticker means changing both.
		for (int i = 0; i < 16; i++) {
			StickerItem item = new StickerItem();
			item.imageRes = stickerDrawables[i];
			stickers.add(item);
		}
        
		StickerAdapter stickerAdapter = new StickerAdapter(frame.this, stickers);
		LinearLayoutManager layoutManager = new LinearLayoutManager(frame.this, LinearLayoutManager.HORIZONTAL, false);
		stickerList.setLayoutManager(layoutManager);
		stickerList.setAdapter(stickerAdapter);
        
        moodButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike the other toggles, this one reloads its animations on every tap.
                Animation a = AnimationUtils.loadAnimation(frame.this, R.anim.slide_up);
                Animation b = AnimationUtils.loadAnimation(frame.this, R.anim.slide_down);
                // Opening the sticker list closes the slider and the filter list.
                if (stickerList.getVisibility() == View.GONE) {
                	stickerList.setVisibility(View.VISIBLE);
                	seekBar.setVisibility(View.GONE);
                	stickerList.setAnimation(a);
                	recyclerView.setVisibility(View.GONE);
				} else {
					stickerList.setAnimation(b);
					stickerList.setVisibility(View.GONE);
				}
            }
        });
        
        textButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(frame.this, ActivityFontstyle.class);
                // Uses request code 123, the same code as the gallery pick, so an OK result from
                // this screen goes through the gallery branch of onActivityResult.
                startActivityForResult(intent, 123);
            }
        });
        
        saveButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isPermit = false;
                // Saving needs WRITE_EXTERNAL_STORAGE, which is a runtime check on API 23 and
                // above.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Log.v("Ssss","Permission is granted");
                        isPermit = true;
                    } else {
                        Log.v("Ssss","Permission is revoked");
                        ActivityCompat.requestPermissions(frame.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                    }
                }
                else { //permission is automatically granted on sdk<23 upon installation
                    Log.v("Ssss","Permission is granted");
                    isPermit = true;
                }

				if (isPermit) {
					// Both sticker kinds leave edit mode before the container is drawn into the
					// bitmap.
					if (activeSticker != null) {
						activeSticker.setInEdit(false);
					}

					if (activeTextSticker != null) {
						activeTextSticker.setInEdit(false);
					}

					// All three panels are closed before capture.
					seekBar.setVisibility(View.GONE);
					recyclerView.setVisibility(View.GONE);
					stickerList.setVisibility(View.GONE);

					AdLoader.getInstance(frame.this).setAdListener(interstitialAd, new InterstitialAdListener() {

						@Override
						public void onInterstitialDisplayed(Ad arg0) {

						}

						@Override
						public void onInterstitialDismissed(Ad arg0) {
							// Captures the container at its current laid-out size, with the photo,
							// frame and stickers drawn together.
							Bitmap bitmap = Bitmap.createBitmap(photoContainer.getWidth(),
									photoContainer.getHeight(), Bitmap.Config.ARGB_8888);
							photoContainer.draw(new Canvas(bitmap));
							// Saved into static fields right after capture, before the file write
							// is attempted.
							savedBitmap = bitmap;

							String root = Environment.getExternalStorageDirectory().getAbsolutePath();
							File myDir = new File(root + "/Holi Photo Frame");
							myDir.mkdirs();
							// The file name is a 15-character stamp precise to the second. Two
							// saves within the same second get the same name, and the second save
							// overwrites the first.
							SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
							Date currentTime = new Date();
							String n = sdf.format(currentTime);
							String fname = n +".jpg";
							File file = new File(myDir, fname);
							savedPath = root + "/Holi Photo Frame/" + fname;

							// The stream closes even when writing throws. On any exception the user
							// is told, and neither the media scan nor Share runs.
							try (FileOutputStream out = new FileOutputStream(file))
							{
								// Quality 100 is the highest JPEG setting.
								bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
								out.flush();
							} catch(Exception e) {
								e.printStackTrace();
								Toast.makeText(frame.this, "Could not save the photo", Toast.LENGTH_SHORT).show();
								return;
							}

							// Scanning makes the new file visible to media apps; the completion
							// callback does nothing.
							MediaScannerConnection.scanFile(frame.this,
									new String[] {
											savedPath
									}, null,
									new MediaScannerConnection.OnScanCompletedListener() {
										@Override
										public void onScanCompleted(String path, Uri uri) {}
									});

							// Share starts as soon as the scan is requested, not after it
							// finishes, because scanFile is asynchronous.
							startActivity(new Intent(frame.this, Share.class));
						}

						@Override
						public void onError(Ad arg0, com.facebook.ads.AdError arg1) {
							// Ad failure runs the same capture, write, scan and share steps as
							// dismissal.
							Bitmap bitmap = Bitmap.createBitmap(photoContainer.getWidth(),
									photoContainer.getHeight(), Bitmap.Config.ARGB_8888);
							photoContainer.draw(new Canvas(bitmap));
							savedBitmap = bitmap;

							String root = Environment.getExternalStorageDirectory().getAbsolutePath();
							File myDir = new File(root + "/Holi Photo Frame");
							myDir.mkdirs();
							SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
							Date currentTime = new Date();
							String n = sdf.format(currentTime);
							String fname = n +".jpg";
							File file = new File(myDir, fname);
							savedPath = root + "/Holi Photo Frame/" + fname;

							try (FileOutputStream out = new FileOutputStream(file))
							{
								bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
								out.flush();
							} catch(Exception e) {
								e.printStackTrace();
								Toast.makeText(frame.this, "Could not save the photo", Toast.LENGTH_SHORT).show();
								return;
							}

							MediaScannerConnection.scanFile(frame.this,
									new String[] {
											savedPath
									}, null,
									new MediaScannerConnection.OnScanCompletedListener() {
										@Override
										public void onScanCompleted(String path, Uri uri) {}
									});

							startActivity(new Intent(frame.this, Share.class));
						}

						@Override
						public void onAdLoaded(Ad arg0) {

						}

						@Override
						public void onAdClicked(Ad arg0) {

						}

						@Override
						public void onLoggingImpression(Ad arg0) {

						}
					});

					// With a loaded ad, the save waits for the listener; otherwise it runs at once
					// below.
					if (interstitialAd != null && interstitialAd.isAdLoaded()) {
						interstitialAd.show();
						AdLoader.getInstance(frame.this);
						interstitialAd = AdLoader.newInterstitial(frame.this);
					} else {
						Bitmap bitmap = Bitmap.createBitmap(photoContainer.getWidth(),
								photoContainer.getHeight(), Bitmap.Config.ARGB_8888);
						photoContainer.draw(new Canvas(bitmap));
						savedBitmap = bitmap;

						String root = Environment.getExternalStorageDirectory().getAbsolutePath();
						File myDir = new File(root + "/Holi Photo Frame");
						myDir.mkdirs();
						SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
						Date currentTime = new Date();
						String n = sdf.format(currentTime);
						String fname = n + ".jpg";
						File file = new File(myDir, fname);
						savedPath = root + "/Holi Photo Frame/" + fname;

						try (FileOutputStream out = new FileOutputStream(file)) {
							bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
							out.flush();
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(frame.this, "Could not save the photo", Toast.LENGTH_SHORT).show();
							return;
						}

						MediaScannerConnection.scanFile(frame.this,
								new String[]{
										savedPath
								}, null,
								new MediaScannerConnection.OnScanCompletedListener() {
									@Override
									public void onScanCompleted(String path, Uri uri) {
									}
								});

						startActivity(new Intent(frame.this, Share.class));
					}
				} else {
					// Reached only on API 23 and above when storage permission is missing.
					ActivityCompat.requestPermissions(frame.this, storagePermissions, permissionRequestCode);
				}
            }
        });

		// Touches that reach the container itself take both stickers out of edit mode.
		photoContainer.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (activeSticker != null)
					activeSticker.setInEdit(false);

				if (activeTextSticker != null)
					activeTextSticker.setInEdit(false);

				// Returning false leaves the touch unconsumed, so normal handling continues.
				return false;
			}
		});
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == 123) {

				imageSelected = 1;
				// The gallery result carries a content Uri, which is decoded below at full size.
				Uri selectedImage = data.getData();

				try {
					// On IOException the photo on screen is left as it was.
					galleryBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}

				galleryImage.setImageBitmap(galleryBitmap);
			} else if (requestCode == 1) {
				imageSelected = 1;
				final Bundle extras = data.getExtras();
				Bitmap bitmap = (Bitmap) extras.get("data");
				galleryImage.setImageBitmap(bitmap);
			}
		}
	}

	@Override
	public void applyFilter(int type) {
		switch (type) {
			case 0:
				EffectFilters.applyEffect0(galleryImage);
				break;
			case 1:
				EffectFilters.applyEffect1(galleryImage);
				break;
			case 2:
				EffectFilters.applyEffect2(galleryImage);
				break;
			case 3:
				EffectFilters.applyEffect3(galleryImage);
				break;
			case 4:
				EffectFilters.applyEffect4(galleryImage);
				break;
			case 5:
				EffectFilters.applyEffect5(galleryImage);
				break;
			case 6:
				EffectFilters.applyEffect6(galleryImage);
				break;
			case 7:
				EffectFilters.applyEffect7(galleryImage);
				break;
			case 8:
				EffectFilters.applyEffect8(galleryImage);
				break;
			case 9:
				EffectFilters.applyEffect9(galleryImage);
				break;
			case 10:
				EffectFilters.applyEffect10(galleryImage);
				break;
			case 11:
				EffectFilters.applyEffect11(galleryImage);
				break;
			case 12:
				EffectFilters.applyEffect12(galleryImage);
				break;
			case 13:
				EffectFilters.applyEffect13(galleryImage);
				break;
			case 14:
				EffectFilters.applyEffect14(galleryImage);
				break;
			case 15:
				EffectFilters.applyEffect15(galleryImage);
				break;
			case 16:
				EffectFilters.applyEffect16(galleryImage);
				break;
			case 17:
				EffectFilters.applyEffect17(galleryImage);
				break;
			case 18:
				EffectFilters.applyEffect18(galleryImage);
				break;
			case 19:
				EffectFilters.applyEffect19(galleryImage);
				break;
			case 20:
				EffectFilters.applyEffect20(galleryImage);
				break;
			case 21:
				EffectFilters.applyEffect21(galleryImage);
				break;
			case 22:
				EffectFilters.applyEffect22(galleryImage);
				break;
		}
	}

	/**
	 * StickerCallback.onSelect sets this field; it is null-checked here before use.
	 */
	public static StickerView activeSticker;
	public static StickerView activeTextSticker;

	/**
	 * Hold the last captured image and its absolute file path after a save.
	 */
	public static Bitmap savedBitmap;
	public static String savedPath;

	private ImageView brightnessButton;
	private ImageView textButton;
	private ImageView moodButton;
	/**
	 * Set by the brightness slider in steps of 20 around slider position 5.
	 */
	private int brightnessValue;
}
