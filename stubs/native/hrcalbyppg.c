/*
 * Stand-in for the armband's heart-rate library libhrcalbyppg-lib (native, not served by any
 * registry), with the natives that the app calls through com/example/hrcalbyppg/libHRByPPG.java.
 *
 * Packets, as this stand-in reads them: 10-byte samples at 25 Hz, each PPG1 and PPG2 (unsigned
 * 16-bit, big-endian) then AccX, AccY and AccZ (signed 16-bit, big-endian). The rate is the mean
 * beat interval of PPG1 over the last 10 s: a beat is an upward crossing of the window's mean.
 */
#include <jni.h>
#include <string.h>

#define RATE_HZ 25
#define WINDOW (10 * RATE_HZ)
#define SAMPLE_BYTES 10

static double ppg[WINDOW];
static int count; /* samples kept, at most WINDOW */
static int next;  /* where the next sample goes */

static int be16(const jchar *p) {
    return ((p[0] & 0xFF) << 8) | (p[1] & 0xFF);
}

static void setIndex(JNIEnv *env, jobject o, int index) {
    jclass c = (*env)->GetObjectClass(env, o);
    (*env)->SetIntField(env, o, (*env)->GetFieldID(env, c, "index", "I"), index);
}

static void setDouble(JNIEnv *env, jobject o, const char *name, double v) {
    jclass c = (*env)->GetObjectClass(env, o);
    (*env)->SetDoubleField(env, o, (*env)->GetFieldID(env, c, name, "D"), v);
}

JNIEXPORT jstring JNICALL Java_com_example_hrcalbyppg_libHRByPPG_getVersion(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "hrcalbyppg stand-in 1.0");
}

JNIEXPORT void JNICALL Java_com_example_hrcalbyppg_libHRByPPG_startArmAlgorithm(JNIEnv *env, jclass cls) {
    count = 0;
    next = 0;
}

/* Fills one PPGData and one Acc slot per sample (index from 1) and returns the samples read. */
JNIEXPORT jint JNICALL Java_com_example_hrcalbyppg_libHRByPPG_rawDataEntry(JNIEnv *env, jclass cls,
        jcharArray data, jint len, jobjectArray ppgOut, jobjectArray accOut) {
    int n = len / SAMPLE_BYTES;
    int slots = (*env)->GetArrayLength(env, ppgOut);
    if ((*env)->GetArrayLength(env, accOut) < slots) slots = (*env)->GetArrayLength(env, accOut);
    if (n > slots) n = slots;
    jchar *raw = (*env)->GetCharArrayElements(env, data, NULL);
    for (int i = 0; i < n; i++) {
        const jchar *s = raw + i * SAMPLE_BYTES;
        jobject p = (*env)->GetObjectArrayElement(env, ppgOut, i);
        jobject a = (*env)->GetObjectArrayElement(env, accOut, i);
        setIndex(env, p, i + 1);
        setDouble(env, p, "PPG1", be16(s));
        setDouble(env, p, "PPG2", be16(s + 2));
        setIndex(env, a, i + 1);
        setDouble(env, a, "AccX", (short) be16(s + 4));
        setDouble(env, a, "AccY", (short) be16(s + 6));
        setDouble(env, a, "AccZ", (short) be16(s + 8));
        (*env)->DeleteLocalRef(env, p);
        (*env)->DeleteLocalRef(env, a);
        ppg[next] = be16(s);
        next = (next + 1) % WINDOW;
        if (count < WINDOW) count++;
    }
    (*env)->ReleaseCharArrayElements(env, data, raw, JNI_ABORT);
    return n;
}

/* Beats per minute from the kept samples; 0 until 4 s of samples hold at least two beats. */
JNIEXPORT jint JNICALL Java_com_example_hrcalbyppg_libHRByPPG_getRateResult(JNIEnv *env, jclass cls) {
    if (count < 4 * RATE_HZ) return 0;
    double v[WINDOW], mean = 0;
    int start = (next - count + WINDOW) % WINDOW;
    for (int i = 0; i < count; i++) {
        v[i] = ppg[(start + i) % WINDOW];
        mean += v[i];
    }
    mean /= count;
    int first = -1, last = -1, beats = 0;
    for (int i = 1; i < count; i++) {
        /* at most 3 beats a second (180 bpm) count */
        if (v[i - 1] < mean && v[i] >= mean && (last < 0 || i - last >= RATE_HZ / 3)) {
            if (first < 0) first = i;
            last = i;
            beats++;
        }
    }
    if (beats < 2) return 0;
    return (jint) (60.0 * RATE_HZ * (beats - 1) / (last - first) + 0.5);
}
