package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Constructor;
import java.util.Arrays;

/**
 * The data binding compiler generates this per app; written by hand here. A layout named
 * {@code item_sel_audio} binds through {@code ItemSelAudioBindingImpl} (or a concrete
 * {@code ItemSelAudioBinding}) in flc.ast.databinding or the apk export module's databinding package.
 * Each binding constructor takes its views in ascending id order, the ids of its {@code sViewsWithIds}.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] PACKAGES = {"flc.ast", "com.valtaza.apkextract.lib"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Turns the layout's resource name into a class name, e.g. item_sel_audio → ItemSelAudio.
        String name = view.getResources().getResourceEntryName(layoutId);
        StringBuilder cls = new StringBuilder();
        for (String part : name.split("_")) {
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        for (String pkg : PACKAGES) {
            // The Impl suffix is tried before the plain one in each package, so a concrete Impl
            // wins over its abstract base.
            for (String suffix : new String[]{"BindingImpl", "Binding"}) {
                try {
                    Class<?> type = Class.forName(pkg + ".databinding." + cls + suffix);
                    // Abstract classes cannot be instantiated, so the search moves on to the next
                    // suffix or package.
                    if (java.lang.reflect.Modifier.isAbstract(type.getModifiers())) continue;
                    ViewDataBinding binding = create(type, component, view);
                    // The root is tagged and every binding marked dirty before it is returned, so
                    // a first rebind is requested.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                } catch (ClassNotFoundException ignored) {
                    // try the next package or suffix
                } catch (ReflectiveOperationException e) {
                    // Any reflective failure other than a missing class stops the search instead
                    // of trying further packages.
                    throw new IllegalStateException("cannot bind layout " + name, e);
                }
            }
        }
        // Null when no package holds a concrete binding for this layout.
        return null;
    }

    private static ViewDataBinding create(Class<?> type, DataBindingComponent component, View root)
            throws ReflectiveOperationException {
        // Stays empty when the class has no sViewsWithIds; the constructor must then need no
        // views.
        int[] ids = new int[0];
        try {
            SparseIntArray map = (SparseIntArray) type.getField("sViewsWithIds").get(null);
            ids = new int[map.size()];
            // Only the keys, the view ids, are used; the slot values are ignored. Sorting lines
            // them up with the constructor's view parameters.
            for (int i = 0; i < ids.length; i++) ids[i] = map.keyAt(i);
            Arrays.sort(ids);
        } catch (NoSuchFieldException ignored) {
            // a binding without bound views
        }
        Constructor<?> chosen = null;
        // Takes the public constructor that has a View parameter and the most parameters.
        for (Constructor<?> c : type.getConstructors()) {
            if (Arrays.asList(c.getParameterTypes()).contains(View.class)
                    && (chosen == null || c.getParameterCount() > chosen.getParameterCount())) {
                chosen = c;
            }
        }
        if (chosen == null) throw new NoSuchMethodException(type.getName() + "(component, View, ...)");
        // The component and the root go where their types stand; the views fill the other places in id order.
        Class<?>[] p = chosen.getParameterTypes();
        Object[] args = new Object[p.length];
        boolean rootPassed = false;
        int next = 0;
        for (int i = 0; i < p.length; i++) {
            // An Object parameter is taken as the component slot as well.
            if (p[i] == DataBindingComponent.class || p[i] == Object.class) {
                args[i] = component;
            } else if (p[i] == View.class && !rootPassed) {
                args[i] = root;
                rootPassed = true;
            } else if (p[i] == int.class) {
                args[i] = 0;
            } else {
                // Each remaining parameter takes the next id; the root itself stands in when its
                // own id matches.
                int id = ids[next++];
                args[i] = root.getId() == id ? root : root.findViewById(id);
            }
        }
        return (ViewDataBinding) chosen.newInstance(args);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first root view is bound; an empty array gives null.
        return views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) return 0;
        // "layout/item_sel_audio_0" gives "item_sel_audio": the 7 chars of "layout/" and the last
        // "_" suffix are cut.
        String name = tag.substring(7, tag.lastIndexOf('_'));
        for (String pkg : PACKAGES) {
            try {
                // The first package whose R$layout has the field wins.
                return Class.forName(pkg + ".R$layout").getField(name).getInt(null);
            } catch (ReflectiveOperationException ignored) {
                // not in this package
            }
        }
        // 0 when the tag is not a layout tag or no package knows the name.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR ids are mapped here, so every id gives null.
        return null;
    }
}
