import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Does for the AARs still built against the old support library what the Android build's jetifier
 * does: rewrites, in the unpacked classes below a package, every reference to a support class into
 * its AndroidX class (only the classes those AARs use are listed).
 *
 *   java -cp asm.jar:asm-commons.jar tools/Jetify.java target/classes com/scwang
 */
public class Jetify {
  static final Map<String, String> PREFIXES = new LinkedHashMap<>();
  static {
    PREFIXES.put("android/support/annotation/", "androidx/annotation/");
    PREFIXES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
    PREFIXES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    PREFIXES.put("android/support/v4/app/", "androidx/fragment/app/");
    PREFIXES.put("android/support/v4/content/", "androidx/core/content/");
    PREFIXES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
    PREFIXES.put("android/support/v4/view/", "androidx/core/view/");
    PREFIXES.put("android/support/v4/widget/", "androidx/core/widget/");
    PREFIXES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
  }

  public static void main(String[] a) throws IOException {
    Path root = Paths.get(a[0]).resolve(a[1]);
    if (!Files.isDirectory(root)) return;
    Remapper remapper = new Remapper() {
      @Override
      public String map(String name) {
        for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
          if (name.startsWith(e.getKey())) return e.getValue() + name.substring(e.getKey().length());
        }
        return name;
      }
    };
    List<Path> classes;
    try (Stream<Path> s = Files.walk(root)) {
      classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
    }
    for (Path p : classes) {
      ClassReader reader = new ClassReader(Files.readAllBytes(p));
      ClassWriter writer = new ClassWriter(0);
      reader.accept(new ClassRemapper(writer, remapper), 0);
      Files.write(p, writer.toByteArray());
    }
  }
}
