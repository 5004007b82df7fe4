package aldelio.bodyshapephotoeditor.bodyretouch.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * One memory cache of bitmaps by key, shared by the whole app. The cache holds up to an eighth of
 * the heap, counted in kilobytes; the least recently used entries go first when it is full.
 */
public class CustomCacheManager {

    private static CustomCacheManager instance;
    private final LruCache<String, Bitmap> memoryCache;

    private CustomCacheManager() {
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        memoryCache = new LruCache<String, Bitmap>(maxMemory / 8) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static synchronized CustomCacheManager getInstance() {
        if (instance == null) {
            instance = new CustomCacheManager();
        }
        return instance;
    }

    /**
     * Stores the bitmap under the key, replacing any bitmap stored there before.
     */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        memoryCache.put(key, bitmap);
    }

    /**
     * Returns the bitmap stored under the key, or null when there is none.
     */
    public Bitmap getBitmapFromMemCache(String key) {
        return memoryCache.get(key);
    }

    /**
     * Drops every entry. The bitmaps themselves are not recycled, since screens may still show them.
     */
    public void clearMemoryCache() {
        memoryCache.evictAll();
    }
}
