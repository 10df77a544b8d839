package transcode;

import com.bumptech.glide.load.engine.Resource;

/**
 * Does nothing, used as an internal conversion when a resource is already of the desired type.
 *
 * @param <Z> The type of resource.
 */
public class UnitTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * One instance is shared by all callers because transcode keeps no state.
   */
  private static final UnitTranscoder<?> instance = new UnitTranscoder<>();

  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> get() {
    // This unchecked cast holds for every Z, since transcode returns its argument unchanged.
    return (ResourceTranscoder<Z, Z>) instance;
  }

  @Override
  public Resource<Z> transcode(Resource<Z> toTranscode) {
    return toTranscode;
  }
}
