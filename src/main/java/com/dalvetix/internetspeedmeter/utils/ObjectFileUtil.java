/*
 * Saves and loads one serialized object in a named file under the app's internal files directory,
 * using Java object streams. Both methods are static synchronized, so a save and a load never run
 * at the same time. Both do nothing unless external storage reports MEDIA_MOUNTED; in that case
 * load returns null.
 */
package com.dalvetix.internetspeedmeter.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectFileUtil {
	
	public static synchronized void saveObject(Context context, String dir ,Object object) throws IOException{
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File file = new File(context.getFilesDir(), dir);
			// Creates or overwrites the file. If it cannot be opened, FileNotFoundException is
			// thrown before the try, so nothing needs closing.
			FileOutputStream outputStream = new FileOutputStream(file);
			ObjectOutputStream objectOutputStream = null;
			try {
				objectOutputStream = new ObjectOutputStream(outputStream);
				objectOutputStream.writeObject(object);
				objectOutputStream.flush();
			} finally {
				// Both streams are closed also when writing throws.
				CloseUtil.close(outputStream);
				CloseUtil.close(objectOutputStream);
			}
		}
	}

	public static synchronized Object loadObject(Context context ,String dir) throws IOException, ClassNotFoundException{
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File file = new File(context.getFilesDir(), dir);
			// Throws FileNotFoundException when nothing has been saved under this name. readObject
			// below throws ClassNotFoundException if the stored class cannot be resolved.
			FileInputStream fileIn = new FileInputStream(file);
			ObjectInputStream objectIn = null;
			try {
				objectIn = new ObjectInputStream(fileIn);
				return objectIn.readObject();
			} finally {
				CloseUtil.close(fileIn);
				CloseUtil.close(objectIn);
			}
		}
		return null;
	}
	
}
