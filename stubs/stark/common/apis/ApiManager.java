// Plain stand-in for the maker's recognition service (stark.common.apis), not served and not
// rebuilt: no such service can be reached, so every request is answered on the main thread with
// false, a message and no data.
package stark.common.apis;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import callback.ApiResultCallback;
import stark.common.apis.base.ImgAnimalRet;
import stark.common.apis.base.ImgPlantRet;
import stark.common.apis.base.OcrBankCardRet;
import stark.common.apis.base.OcrBusinessLicenseRet;

public class ApiManager {
    static final String NO_SERVICE = "识别服务不可用";
    private static final ImgApi IMG_API = new ImgApi();
    private static final OcrApi OCR_API = new OcrApi();

    public static ImgApi imgApi() {
        return IMG_API;
    }

    public static OcrApi ocrApi() {
        return OCR_API;
    }

    static <T> void noService(ApiResultCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, NO_SERVICE, null));
    }

    /** Plant and animal recognition from a picture. */
    public static class ImgApi {
        public void identifyPlant(LifecycleOwner owner, Bitmap bitmap, ApiResultCallback<List<ImgPlantRet>> callback) {
            noService(callback);
        }

        public void identifyPlant(LifecycleOwner owner, Uri uri, ApiResultCallback<List<ImgPlantRet>> callback) {
            noService(callback);
        }

        public void identifyAnimal(LifecycleOwner owner, Bitmap bitmap, ApiResultCallback<List<ImgAnimalRet>> callback) {
            noService(callback);
        }

        public void identifyAnimal(LifecycleOwner owner, Uri uri, ApiResultCallback<List<ImgAnimalRet>> callback) {
            noService(callback);
        }
    }

    /** Text recognition of bank cards and business licences. */
    public static class OcrApi {
        public void identifyBankCard(LifecycleOwner owner, Uri uri, ApiResultCallback<OcrBankCardRet> callback) {
            noService(callback);
        }

        public void identifyBusinessLicense(LifecycleOwner owner, Uri uri, ApiResultCallback<OcrBusinessLicenseRet> callback) {
            noService(callback);
        }
    }
}
