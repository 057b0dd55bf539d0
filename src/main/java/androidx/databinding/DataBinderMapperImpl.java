package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates: the app module's mapper, whose
 * dependencies the merged mapper collects in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evdenia.andver.DataBinderMapperImpl());
  }
}
