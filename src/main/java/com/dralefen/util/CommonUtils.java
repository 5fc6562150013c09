package com.dralefen.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.dralefen.DraleFenApp;
import com.dralefen.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 
 * 공통 이벤트 관리 클래스
 * 
 *
 */
public class CommonUtils {
	public static final String TAG = "CommonUtils";
	private static String AFTERCARE_PACKAGE_NAME = "com.example.aftercare";

    /**
     * Debug 로그 출력을 위한 메소드
     *
     * @param str 디버깅 로그에 출력하고자 하는 로그 메세지 스트링
     */
    public static void debug(String str)
    {
        // Debug output is a no-op because the level method below is empty. These overloads only
        // forward to it.
        debug(AFTERCARE_PACKAGE_NAME, str);
    }

    /**
     * Debug 로그 출력을 위한 메소드
     *
     * @param tag 디버깅 로그에 출력하고자 하는 태그
     * @param str 디버깅 로그에 출력하고자 하는 로그 메세지 스트링
     */
    public static void debug(String tag, String str)
    {
        int level = Log.DEBUG;
        debug(level, tag, str);
    }

    /**
     * Debug 로그 출력을 위한 메소드
     *
     * @param tag   디버깅 로그에 출력하고자 하는 태그
     * @param str   디버깅 로그에 출력하고자 하는 로그 메세지 스트링
     * @param level Log.DEBUG와 같은 level 값
     */
    public static void debug(int level, String tag, String str)
    {
    }

	/**
	 * list가 empty 인지 검사한다
	 *
	 * @param object the list
	 * @return true, if is empty
	 */
	@SuppressWarnings("rawtypes")
	public static boolean isEmptyList(Object object) {
		// Anything that is not a List also counts as empty.
		if(object == null) return true;
		if(object instanceof List) return ((List) object).size() <= 0;
		return true;
	}

	/**
	 * list가 empty 인지 검사한다
	 *
	 * @param object the list
	 * @param c class
	 * @return true, if is empty
	 */
	@SuppressWarnings("rawtypes")
	public static boolean isEmptyList(Object object, Class c) {
		if(c == null) return true;
		// Checks only the first element's type. The short-circuit avoids get(0) on a null or empty
		// list.
		return isEmptyList(object) || !c.isInstance(((List) object).get(0));
	}

	/**
	 * 키패드를 숨김처리
	 *
	 * @param context the context
	 * @param v       the v
	 */
	public static void hideKeypad(Context context, View v) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * 키패드 나타나게 처리
	 *
	 * @param context the context
	 * @param v       the v
	 */
	public static void showKeypad(Context context, View v) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keypad open until it is hidden explicitly.
		imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * 키패드 토글 처리
	 *
	 * @param context the context
	 */
	public static void toggleKeypad(Context context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	/**
	 * 네트워크 상태를 반환한다
	 *
	 * @return boolean
	 */
	public static boolean isAvailableNetwork() {
		ConnectivityManager conManager = (ConnectivityManager) DraleFenApp.getAppContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
		// True when any network is active, even one without internet access.
		return networkInfo != null;
	}

	/**
	 * Convert pixels to dp.
	 *
	 * @param px      the pixels
	 * @param context Context
	 * @return dp
	 */
	public static float convertPixelsToDp(float px, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Density is relative to the 160 dpi baseline. For example, 300 px at 480 dpi is 300 / 3 =
		// 100 dp.
		float dp = px / (metrics.densityDpi / 160f);
		return dp;
	}

	/**
	 * Convert dp to pixel.
	 *
	 * @param dp      the dp
	 * @param context Context
	 * @return the float
	 */
	public static float convertDpToPixel(float dp, Context context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// For example, 100 dp at 240 dpi gives 100 × 1.5 = 150 px.
		float px = dp * (metrics.densityDpi / 160f);
		return px;
	}

	/**
	 * Gets the image width.
	 *
	 * @param img the img
	 * @return the image width
	 */
	public static int getImageWidth(ImageView img) {
		Drawable drawing = img.getDrawable();
		// Throws NullPointerException when the ImageView has no drawable. Drawables without a size
		// report -1.
		int iw = drawing.getIntrinsicWidth();
		return iw;
	}

	/**
	 * Gets the image height.
	 *
	 * @param img the img
	 * @return the image height
	 */
	public static int getImageHeight(ImageView img) {
		Drawable drawing = img.getDrawable();
		int ih = drawing.getIntrinsicHeight();
		return ih;
	}

	/**
	 * 날짜 포멧 변경
	 *
	 * @param inputDate     날짜
	 * @param inputPattern  예) yyyyMMddHHmmss
	 * @param outputPattern 예) yyyy-MM-dd HH:mm:ss
	 * @return 변경된 날짜 문자열
	 * @throws ParseException 파싱 예외
	 */
	public static String convertDateFormat(String inputDate, String inputPattern,
			String outputPattern) throws ParseException {

		Date date = null;
		String str = null;

		// No locale is given, so parsing and formatting follow the device default locale.
		SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
		SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

		date = inputFormat.parse(inputDate);
		str = outputFormat.format(date);

		return str;
	}

	/**
	 * comma 찍기
	 * 예) 1234567 -> 1,234,567
	 *
	 * @param str 숫자 또는 숫자형태의 문자열
	 * @return comma가 추가된 문자열
	 */
	public static String comma_won(String str) {
		// Integer.parseInt throws NumberFormatException on non-digit or out-of-range input. For
		// example, "1234567" becomes "1,234,567".
		int value = Integer.parseInt(str);
		DecimalFormat comma = new DecimalFormat("#,###,###,###");
		return comma.format(value);
	}

	/**
	 * 버전 이름 얻기
	 *
	 * @param context Context
	 * @return 버전 이름
	 */
	public static String getVersionName(Context context) {
		try {
			PackageInfo i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return i.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Null is returned only when the app's own package lookup fails.
		return null;

	}

	/**
	 * Play 스토어를 시작한다.
	 *
	 * @param context Context
	 */
	public static void startStore(Context context) {
		try {
			Intent i = new Intent();
			// Failures such as no app handling the intent are logged and ignored.
			i.setData(Uri.parse("market://details?id=" + AFTERCARE_PACKAGE_NAME));
			context.startActivity(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 설정한 언어로 전환.
	 *
	 * @param changedLanguage 기기에 설정된 언어
	 */
	public static void setLanguage(String changedLanguage) {
		Configuration config = new Configuration();
		
		// Only "en", "ko" and "ja" are recognized. Anything else falls back to US, and a null
		// argument throws.
		if(changedLanguage.equals("en")) {
			Locale.setDefault(Locale.US);
			config.locale = Locale.US;
		}
		else if(changedLanguage.equals("ko")){
			Locale.setDefault(Locale.KOREA);
			config.locale = Locale.KOREA;
		}
		else if(changedLanguage.equals("ja")){
			Locale.setDefault(Locale.JAPAN);
			config.locale = Locale.JAPAN;
		}
		else {
			Locale.setDefault(Locale.US);
			config.locale = Locale.US;
		}
		
		DraleFenApp.getAppContext().getResources().updateConfiguration(config,
				DraleFenApp.getAppContext().getResources().getDisplayMetrics());
	}

	/* Checks if external storage is available for read and write */
	/**
	 * External Storage 가 사용 가능한지 체크
	 *
	 * @return 사용가능 true, 불가능 false
	 */
	public static boolean isExternalStorageWritable() {
		String state = Environment.getExternalStorageState();
		return Environment.MEDIA_MOUNTED.equals(state);
	}

	/* Checks if external storage is available to at least read */
	/**
	 * external storage 가 읽기권한이 enable한지 여부 체크
	 *
	 * @return true, if is external storage readable
	 */
	public static boolean isExternalStorageReadable() {
		String state = Environment.getExternalStorageState();
		return Environment.MEDIA_MOUNTED.equals(state) ||
				Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
	}

	/**
	 * Storage 의 다운로드 경로 반환.
	 *
	 * @param context 런처 액티비티
	 * @return 다운로드 폴더, 쓰기 불가능하면 null
	 */
	public static File getStorageDownload(Context context) {

		boolean status = isExternalStorageWritable();

		if (status) {
			String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

			// The folder is the app name under the public Downloads directory. mkdirs failure is
			// not checked, so the returned File may not exist.
			File file = new File(path + "/" + context.getString(R.string.app_name));

			if (!file.exists()) {
				file.mkdirs();
			}

			return file;
		}

		return null;
	}

	/**
	 * 다운로드 위치 정보
	 *
	 * @param context Context
	 * @return 루트 패스
	 */
	public static String getStorageDownloadPath(Context context) {
		File root = getStorageDownload(context);

		if (root == null) {
			return null;
		}

		String folder = root.getAbsolutePath();
		String path = null;

		if (folder != null) {
			path = folder;
		}

		return path;
	}

	/**
	 * 외부 스토리지에 대한 권한 부여
	 *
	 * @return 권한 허용 true, 불가함 false
	 */
	public static boolean grantExternalStoragePermission(Activity context) {
		// Before API 23, permissions are granted at install time, so true is returned.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int writePermission = context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

			return (writePermission == PackageManager.PERMISSION_GRANTED);
		} else {
			return true;
		}
	}

	/**
	 * view나 viewgroup을 보이게 하며 child view가 clickable 하게 한다.
	 *
	 * @param view the view
	 */
	public static void showWithChildView(View view) {
		// Children are processed before their parent. Only leaf views change clickability, and
		// ViewGroups change visibility only.
		if (view instanceof ViewGroup) {
			int count = ((ViewGroup) view).getChildCount();

			for (int i = 0; i < count; i++) {

				View c = ((ViewGroup) view).getChildAt(i);
				showWithChildView(c);
			}

			view.setVisibility(View.VISIBLE);

		} else {
			view.setClickable(true);
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * hide with child view.
	 *
	 * @param view the view
	 */
	public static void hideWithChildView(View view) {
		if (view instanceof ViewGroup) {
			int count = ((ViewGroup) view).getChildCount();

			for (int i = 0; i < count; i++) {

				View c = ((ViewGroup) view).getChildAt(i);
				hideWithChildView(c);
			}
			view.setVisibility(View.GONE);
		} else {
			view.setClickable(false);
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * 뷰를 생성.
	 *
	 * @param context Context
	 * @param view    뷰객체
	 * @return 생성된 뷰를 Bitmap 형태로 반환
	 */
	public static Bitmap createDrawableFromView(Context context, View view) {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// Display pixels are passed as raw measure specs, not built with MeasureSpec. The bitmap
		// uses the measured size, which must be nonzero or createBitmap throws.
		view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
		view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
		view.buildDrawingCache();
		Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}

	/**
	 * Base64 인코딩 한다.
	 *
	 * @param normalString 인코딩할 문자열
	 * @return 인코딩 문자열
	 */
	public static String encoderBase64(String normalString) {
		String authorization = null;
		byte[] bytes = null;

		// getBytes uses the platform default charset. NO_WRAP keeps the result on one line for use
		// in a header.
		bytes = normalString.getBytes();

		authorization = Base64.encodeToString(bytes, Base64.NO_WRAP);

		return authorization;
	}

	/**
	 * Gets the Authorization string from username, password
	 *
	 * @param username the username
	 * @param password the password
	 * @return the Authorization string
	 */
	public static String makeAuthorization(String username, String password) {
		String authorization = null;
		String normalstring = null;
		byte[] bytes = null;

		// Produces the "user:password" form used by HTTP Basic authorization. A colon in the
		// username is not escaped.
		normalstring = username + ":" + password;

		bytes = normalstring.getBytes();

		authorization = Base64.encodeToString(bytes, Base64.NO_WRAP);

		return authorization;
	}
	
	/**
	 * Returns the Resource Image Id
	 *
	 * @param context the context
	 * @param strImgName   the drawable resource name
	 * @return the resource image using the name
	 */
	public static int getResourceImage(Context context, String strImgName) {
		String strPackageName = context.getPackageName();
		// Returns 0 when no drawable has that name.
		int nimgId = context.getResources().getIdentifier(strImgName, "drawable", strPackageName);

		return nimgId;
	}

	/**
	 * 숫자 3자리마다 콤마 붙이기
	 *
	 * @param number 숫자 문자열
	 * @return 변경된 문자열
	 */
	public static String numberMask(String number) {

		// Long.parseLong accepts up to 19 digits. For example, "1234567" becomes "1,234,567".
		long value = Long.parseLong(number);
		DecimalFormat format = new DecimalFormat("###,###");
		return format.format(value);
	}

	/**
	 * 날짜 포맷 변경
	 *
	 * @param fromDate      현재 날짜
	 * @param incomePattern 기존 포맷
	 * @param appPattern    변경할 포맷
	 * @return 날짜 문자열
	 */
	public static String formattedDate(String fromDate, String incomePattern, String appPattern) {
		SimpleDateFormat formatedDate = new SimpleDateFormat(incomePattern, Locale.US);
		SimpleDateFormat appFormatedDate = new SimpleDateFormat(appPattern, Locale.US);
		Date nonFormatedDate;
		String appDate = null;
		try {
			nonFormatedDate = formatedDate.parse(fromDate);
		} catch (ParseException e) {
			// Unparseable input is formatted as the current time instead of throwing.
			nonFormatedDate = new Date();
		}
		appDate = appFormatedDate.format(nonFormatedDate);

		return appDate;
	}
	
	/**
	 * Gets the Image path from the absolute absolute uri path.
	 *
	 * @param context the context
	 * @param uri     the uri
	 * @return the image media absolute path
	 */
	public static String getImageMediaPath(Context context, Uri uri) {

		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
		// On an empty cursor, column 0 is read without a row, which throws. The cursor is never
		// closed.
		int column_index = cursor.moveToFirst() ? cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA) : 0;
		String imgPath = cursor.getString(column_index);

		return imgPath;
	}
	
	/**
	 * Gets the Media content type from the absolute absolute uri path.
	 *
	 * @param context the context
	 * @param uri     the uri
	 * @return the image media type
	 */
	public static String getMediaType(Context context, Uri uri) {
		ContentResolver cr = context.getContentResolver();
		return cr.getType(uri);
	}
	
	/**
	 * asset 내의 파일을 문자열로 읽어오기.
	 *
	 * @param context Context
	 * @param strPath 경로 문자열
	 * @return the data from asset
	 */
	public static String getDataFromAsset(Context context, String strPath) {

		InputStream inputStream = null;
		String strData = "";

		try {
			inputStream = context.getResources().getAssets().open(strPath, AssetManager.ACCESS_STREAMING);
			BufferedReader buf = new BufferedReader(new InputStreamReader(inputStream));
			String readString = "";

			while ((readString = buf.readLine()) != null) {
				// Line breaks are dropped, so lines are joined with no separator. Null is returned
				// on IOException.
				strData += readString;
			}

		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}

		return strData;
	}
	
	/**
	 * Resize bitmap image.
	 *
	 * @param image the image
	 * @param maxSize the max size
	 * @return the bitmap
	 */
	public static Bitmap resizeBitmapImage(Bitmap image, int maxSize) {
		Bitmap resizedImage = null;
	    int width = image.getWidth();
	    int height = image.getHeight();

	    // 긴 변이 maxSize 보다 클 때만 비율을 유지하며 축소한다.
	    if (width > height) {
	        if (maxSize < width) {
	            // Example: 4000×3000 with maxSize 1000 gives 1000×750. Equal sides take the height
	            // branch. A scaled copy is always created, even when no shrink applies.
	            height = (int) (height * ((float) maxSize / width));
	            width = maxSize;
	        }
	    } else if (maxSize < height) {
	        width = (int) (width * ((float) maxSize / height));
	        height = maxSize;
	    }

	    resizedImage = Bitmap.createScaledBitmap(image, width, height, true);
	    return resizedImage;
	}
	
	/**
	 * Convert resource image to bitmap.
	 *
	 * @param context the context
	 * @param resImg the res img
	 * @return the bitmap
	 */
	public static Bitmap convertResImageToBitmap(Context context, int resImg) {
		return BitmapFactory.decodeResource(context.getResources(), resImg);
	}
	
}
