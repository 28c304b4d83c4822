/*
 * Declares the one method that puts injected fields into a ShortVidUploadService instance.
 */
package com.valrera.petpal.service;

public  interface ShortVidUploadService_GeneratedInjector  {

   void injectShortVidUploadService(ShortVidUploadService shortVidUploadService);
}
