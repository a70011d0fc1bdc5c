/*
 * Records microphone audio into a temporary raw PCM file, then turns it into a headered audio file
 * saved alongside a UserRecording database row. startRecord must run first: it starts an
 * elapsed-time ticker on the main looper, stamps the date and time, opens the temporary file and
 * starts the shared stream recorder, whose callback appends each chunk to that file. stopRecord
 * stops the ticker and recorder and closes the stream. It then, on a new thread, writes a WAV
 * header plus the raw bytes into a file named from the number, status and clock, stores the row
 * and deletes the temporary file. The ticker's formatted string becomes the row's timer.
 */
package com.lanlato.phonecallerid.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import com.github.piasy.rxandroidaudio.StreamAudioRecorder
import com.lanlato.phonecallerid.aws.common.CommonUtils
import com.lanlato.phonecallerid.model.UserRecording

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyRecorder(private val c: Context, private val num: String, private val status: Int) {
  private val mStreamAudioRecorder = StreamAudioRecorder.getInstance()
  private var mOutputFile: File? = null
  private var mFileOutputStream: FileOutputStream? = null
  private var userRecording: UserRecording? = null
  private var recordingDate: String? = null
  private var recordingTime: String? = null
  /**
   * Milliseconds since the last startTimer, refreshed by each tick.
   */
  var timeInMilliseconds: Long = 0
  /**
   * Total of earlier sessions' elapsed time, added to on each stopTimer.
   */
  var timeSwapBuff: Long = 0
  var updatedTime: Long = 0
  private var startTime: Long = 0
  private val customHandler = Handler(Looper.getMainLooper())

  /**
   * Elapsed time as "HH:MM:SS", rewritten every second by the ticker and copied into the row on
   * stop.
   */
  private var timer: String? = null
  private var path: String? = null

  @Throws(IOException::class)
  fun startRecord() {
    // On any failure the ticker is stopped so it does not keep reposting, and non-IO exceptions
    // are wrapped so callers only handle IOException.
    try {
      startTimer()
      val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
      recordingDate = dateFormat.format(Date())
      val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
      recordingTime = timeFormat.format(Date())


      // From Android Q the app-specific external folder is used; older versions use a folder on
      // shared external storage.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        path = c?.getExternalFilesDir("NumberLocator")!!.absolutePath
      } else {
        path = Environment.getExternalStorageDirectory().path + "/NumberLocator/Audio"
      }
      val audioPath = c.getExternalFilesDir(null)!!.absolutePath
      val folder = File(audioPath, "NumberLocatorRecorder")
      folder.mkdirs()
      // Each session gets its own temporary file, and an existing one is deleted so the new
      // session starts empty.
      val mOutputFile = File(folder, "test_" + System.currentTimeMillis() + ".pcm")
      if (mOutputFile.exists()) {
        mOutputFile.delete()
      }
      this.mOutputFile = mOutputFile
      // The stream must be open before start(), because the callback writes only while it is
      // non-null.
      mFileOutputStream = FileOutputStream(mOutputFile)
      start()
    } catch (e: Exception) {
      stopTimer()
      throw if (e is IOException) e else IOException(e)
    }
  }

  @Throws(IOException::class)
  private fun createTestFile(): File {
    val audioPath = c.getExternalFilesDir(null)!!.absolutePath
    val folder = File(audioPath, "NumberLocatorRecorder")
    folder.exists()
    val file = File(folder, "test.pcm")
    if (file.exists()) {
      file.delete()
    }
    val stream = FileOutputStream(file)
    stream.flush()
    stream.close()
    return file
  }

  private fun start() {
    mStreamAudioRecorder.start(object : StreamAudioRecorder.AudioDataCallback {
      override fun onAudioData(data: ByteArray, size: Int) {
        // Chunks arriving after stopRecord has nulled the stream are dropped; write errors are
        // only logged and recording carries on.
        if (mFileOutputStream != null) {
          try {
            mFileOutputStream!!.write(data, 0, size)
          } catch (e: IOException) {
            e.printStackTrace()
          }
        }
      }

      override fun onError() {}
    })
  }

  fun stopRecord() {
    stopTimer()
    userRecording = UserRecording()
    // The recorder is stopped before the stream is closed and nulled.
    mStreamAudioRecorder.stop()
    if (mFileOutputStream != null) {
      try {
        mFileOutputStream!!.close()
        mFileOutputStream = null
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
    // If startRecord never created a temporary file there is nothing to convert.
    val rawFile = mOutputFile ?: return
    Thread {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        path = c?.getExternalFilesDir("NumberLocator")!!.absolutePath
      } else {
        path = Environment.getExternalStorageDirectory().path + "/NumberLocator//Audio"
      }
      val folder1 = File(path)
      if (!folder1.exists()) {
        folder1.mkdirs()
      }
      // For num "555" and status 1 this gives "555_1_<current millis>.aac".
      val file = File(folder1, num+"_"+status+"_"+System.currentTimeMillis()+".aac")
      try {
        userRecording!!.record_uri = file.absolutePath.toString()
        userRecording!!.record_num = num
        userRecording!!.record_time = recordingTime
        userRecording!!.record_date = recordingDate
        userRecording!!.record_timer = timer
        file.createNewFile()
        rawToWave(rawFile, file)
        // The row is inserted and the temporary file deleted only if conversion succeeded; an
        // IOException leaves the temporary file and adds no row.
        CommonUtils.getDataBaseObject().getRecording().insertData(userRecording!!)
        rawFile.delete()
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }.start()
  }

  /**Convert raw audio to .wav*/
  @Throws(IOException::class)
  private fun rawToWave(rawFile: File?, waveFile: File) {
    val rawData = ByteArray(rawFile!!.length().toInt())
    val input = DataInputStream(FileInputStream(rawFile))
    try {
      input.read(rawData)
      input.close()
      val output = DataOutputStream(FileOutputStream(waveFile))
      try {
        // WAVE header
        writeString(output, "RIFF") // ChunkID
        // 36 covers "WAVE" (4), the fmt chunk (8 + 16) and the data chunk header (8); 88200 bytes
        // of audio give 88236.
        writeInt(output, 36 + rawData.size) // ChunkSize
        writeString(output, "WAVE") // Format
        writeString(output, "fmt ") // Subchunk1ID
        writeInt(output, 16) // Subchunk1Size
        writeShort(output, 1) // AudioFormat
        writeShort(output, 1) // NumChannels
        writeInt(output, 44100) // SampleRate
        // 44100 samples × 1 channel × 2 bytes = 88200 bytes per second; BlockAlign 2 is one 16-bit
        // mono frame.
        writeInt(output, 88200) // ByteRate
        writeShort(output, 2) // BlockAlign
        writeShort(output, 16) // BitsPerSample
        writeString(output, "data") // Subchunk2ID
        writeInt(output, rawData.size) // Subchunk2Size
        // Samples are repacked into a separate buffer; the raw bytes are what gets written
        val shorts = ShortArray(rawData.size / 2)
        ByteBuffer.wrap(rawData).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts)
        val buffer = ByteBuffer.allocate(shorts.size * 2)
        for (s in shorts) {
          buffer.putShort(s)
        }
        output.write(fullyReadFileToBytes(rawFile))
        output.close()
      } catch (e: Throwable) {
        throw if (e is IOException) e else IOException(e)
      } finally {
        output.close()
      }
    } catch (e: Throwable) {
      throw if (e is IOException) e else IOException(e)
    }
  }

  @Throws(IOException::class)
  private fun fullyReadFileToBytes(f: File?): ByteArray? {
    // If the first read returns fewer bytes than the file length, the rest is read into tmpBuff
    // and copied in at the next offset: a 1000-byte file read as 600 then 400 fills offsets 0–599,
    // then 600–999. Any error returns null.
    val size = f!!.length().toInt()
    val bytes = ByteArray(size)
    val tmpBuff = ByteArray(size)
    val fis = FileInputStream(f)
    return try {
      var read: Int
      read = fis.read(bytes, 0, size)
      if (read < size) {
        var remain = size - read
        while (remain > 0) {
          read = fis.read(tmpBuff, 0, remain)
          System.arraycopy(tmpBuff, 0, bytes, size - remain, read)
          remain -= read
        }
      }
      fis.close()
      bytes
    } catch (e: Throwable) {
      null
    } finally {
      fis.close()
    }
  }

  @Throws(IOException::class)
  private fun writeInt(output: DataOutputStream, value: Int) {
    // DataOutputStream.write(int) keeps only the low 8 bits, so this emits little-endian bytes: 16
    // becomes 10 00 00 00 in hex.
    output.write(value shr 0)
    output.write(value shr 8)
    output.write(value shr 16)
    output.write(value shr 24)
  }

  @Throws(IOException::class)
  private fun writeShort(output: DataOutputStream, value: Short) {
    output.write(value.toInt() shr 0)
    output.write(value.toInt() shr 8)
  }

  @Throws(IOException::class)
  private fun writeString(output: DataOutputStream, value: String) {
    for (i in 0 until value.length) {
      // Only each char's low byte is written, so each four-letter ASCII tag takes four bytes.
      output.write(value[i].code)
    }
  }

  fun startTimer() {
    startTime = SystemClock.uptimeMillis()
    // A zero delay runs the first tick on the main looper's next pass.
    customHandler.postDelayed(updateTimerThread, 0)
  }

  fun stopTimer() {
    timeSwapBuff += timeInMilliseconds
    customHandler.removeCallbacks(updateTimerThread)
  }

  private val updateTimerThread: Runnable = object : Runnable {
    override fun run() {
      // 3,725,000 ms gives 3725 s, i.e. 62 min 5 s, then 1 h 2 min, so "01:02:05"; the string uses
      // only the current session, not updatedTime.
      timeInMilliseconds = SystemClock.uptimeMillis() - startTime
      updatedTime = timeSwapBuff + timeInMilliseconds
      var secs = (timeInMilliseconds / 1000).toInt()
      var mins = secs / 60
      secs %= 60
      var hrs = mins / 60
      mins %= 60
      val hours = String.format("%02d", hrs)
      val minutes = String.format("%02d", mins)
      val seconds = String.format("%02d", secs)
      timer = "${hours}:${minutes}:${seconds}"
      timer
      // The tick reposts itself every second until stopTimer removes it.
      customHandler.postDelayed(this, 1000)
    }
  }
}
