package transcode;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transcoding between two types of {@link Resource}s.
 *
 * @param <Z>
 *          The type of {@link Resource} to be transcoded.
 *          <p>
 *          Z 是需要转码的Resource类型
 * @param <R>
 *             The type of {@link Resource} that will be returned by the
 *             transcoder.
 *             <p>
 *             R 是最终输出的 Resource类型
 */
public interface ResourceTranscoder<Z, R> {

  /**
   * Returns the converted resource; an implementation may hand back the input itself, as
   * UnitTranscoder does.
   */
  Resource<R> transcode(Resource<Z> toTranscode);
}
