/*
 * Builds an image pipeline config that differs from the builder's defaults only in its memory
 * chunk type.
 */
package com.w.xg.util;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

public class ImagePipelineConfigUtils {

    /**
     * Buffer memory chunks fetch and decode without the native memory library.
     */
    public static ImagePipelineConfig getDefaultImagePipelineConfig(Context context) {
        return ImagePipelineConfig.newBuilder(context)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .build();
    }
}
