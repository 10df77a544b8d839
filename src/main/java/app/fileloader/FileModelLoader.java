/*
 * Passes a File straight through as a Glide FileResource without reading it. handles accepts every
 * source, and decode ignores the requested width, height and options.
 */
package app.fileloader;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

import app.image.option.Options;
import app.image.option.ResourceDecoder;

public class FileModelLoader implements ResourceDecoder<File, File> {


    @Override
    public Resource<File> decode(File source, int width, int height, Options options) {
        return new FileResource(source);
    }

    @Override
    public boolean handles(File source, Options options) {

        return true;
    }

}
