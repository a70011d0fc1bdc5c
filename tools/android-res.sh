#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Needs: aapt, unzip (Debian packages aapt, android-framework-res, unzip).
#  0. mirrors src/main/java into target/main-src, less the files the pom's excluded.sources names (arg 3)
#  1. puts the classes of every AAR on the class paths: compile-scope AARs -> target/classes, test-scope -> target/test-classes
#  2. aapt (v1): merges app + AAR resources into target/aapt/resources.ap_, ids of the app's own resources pinned
#     by a public.xml generated from the committed src/main/java/<pkg>/R.java; a small R.java per AAR (from its R.txt)
#  3. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
B=${1:-$(pwd)}; T=$B/target; PKG=${2:-com.lanlato.phonecallerid}; EXCLUDED=${3:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_R=$B/src/main/java/${PKG//.//}/R.java
# android: attrs that API 29's framework-res lacks but AAR styleables list; R gets <Styleable>_android_<a> = <Styleable>_<a>
NEW_ANDROID_ATTRS="lStar"
AAR=$T/aar   # target/aar/<scope>/<artifact>/ unpacked from target/aar-files/<scope>/*.aar (maven-dependency-plugin copy-dependencies)
mkdir -p $T/classes $T/test-classes $T/aapt $T/tmp   # target/tmp = surefire java.io.tmpdir (Robolectric unpacks fonts/ICU there)

# ---- 0. the sources that the build compiles
rm -rf $T/main-src; cp -r "$B/src/main/java" $T/main-src
for f in $EXCLUDED; do rm -f "$T/main-src/$f"; done
for f in "$T"/aar-files/*/*.aar; do
  scope=$(basename "$(dirname "$f")"); d=$AAR/$scope/$(basename "$f" .aar)
  if [[ ! -d $d || $f -nt $d ]]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 'assets/*' 2>/dev/null || true
    # resources for API 30+ name framework symbols that Debian's framework-res (API 29) lacks: the defaults stand
    rm -rf "$d"/res/*-v3[0-9] "$d"/res/*-v3[0-9]-*
    # aapt v1 does not know aapt2's <id name=".."/> shorthand, nor format="" on android: attrs inside declare-styleable
    if compgen -G "$d/res/values*/*.xml" >/dev/null; then
      sed -i -E 's#<id name=#<item type="id" name=#g;
                 s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g;
                 s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g;
                 s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' "$d"/res/values*/*.xml
      # android attrs newer than Debian's framework-res (API 29): drop them from declare-styleable (see alias below)
      for a in $NEW_ANDROID_ATTRS; do sed -i -E "/<attr name=\"android:$a\" *\/>/d" "$d"/res/values*/*.xml; done
    fi
    # aapt v1 wants an id defined before a layout names it with @id/ (no +): declare those in values
    ids=$(cat "$d"/res/layout*/*.xml 2>/dev/null | grep -o '"@id/[A-Za-z0-9_]*"' | sort -u | cut -d/ -f2 | tr -d '"' || true)
    if [[ -n $ids ]]; then mkdir -p "$d/res/values"
      { echo '<resources>'; for i in $ids; do grep -qs "type=\"id\" name=\"$i\"" "$d"/res/values*/*.xml || echo "<item type=\"id\" name=\"$i\"/>"; done
        echo '</resources>'; } > "$d/res/values/aapt1-ids.xml"; fi
  fi
done

# ---- 1. classes.jar (+ libs/*.jar) of each AAR, unpacked once per dependency set
stamp=$T/aapt/classes.stamp
if [[ ! -f $stamp || $B/pom.xml -nt $stamp ]]; then
  for scope_dir in "$AAR"/*/; do
    scope=$(basename "$scope_dir"); dest=$T/classes; [[ $scope == test ]] && dest=$T/test-classes
    for j in "$scope_dir"*/classes.jar "$scope_dir"*/libs/*.jar; do
      [[ -f $j ]] && unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'
    done
  done
  touch $stamp
fi

# ---- 2. aapt: public.xml from the committed R.java (pins the app's ids) for what the resources define, then package
# aapt v1 knows no navigation type: a staged copy of src/main/res carries res/navigation as xml, with R.java's
# navigation ids (public.xml below)
APP_RES=$T/aapt/app-res; rm -rf $APP_RES; cp -r "$B/src/main/res" $APP_RES
if [[ -d $APP_RES/navigation ]]; then
  mkdir -p $APP_RES/xml; mv $APP_RES/navigation/* $APP_RES/xml/; rmdir $APP_RES/navigation
  grep -rl '@navigation/' $APP_RES | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
resdirs=(-S "$APP_RES")
for d in "$AAR"/compile/*/ "$AAR"/runtime/*/; do
  [[ -d $d ]] || continue
  [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]] && resdirs+=(-S "$d/res")
done
# a first pass lists what src/main/res and the AARs define: R.java's other symbols get no public entry
mkdir -p $T/aapt/defined
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors -M "$B/src/main/AndroidManifest.xml" \
  "${resdirs[@]}" -I $FRAMEWORK --output-text-symbols $T/aapt/defined -J $T/aapt/defined
# aapt v1 wants attr as type 1, where R.java has anim: attr and anim are pinned at each other's type here and
# tools/swap-types.py swaps them back after packaging
cat "$B"/src/main/res/values*/*.xml | grep -o '<style name="[^"]*"' | cut -d'"' -f2 | sort -u > $T/aapt/styles.txt
ATTR_T=$(awk '/class attr/{a=1} a && /public static int/{v=$6; sub(/;/,"",v); print int(v/65536)%256; exit}' "$APP_R")
pub=$T/aapt/public-res/values; rm -rf $pub; mkdir -p $pub
awk -v at="$ATTR_T" 'BEGIN{print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>"}
     FILENAME ~ /styles.txt$/ { n=$1; gsub(/\./,"_",n); style[n]=$1; next }
     FILENAME ~ /R.txt$/ { defined[$2" "$3]=1; next }
     /static final class [a-z_]+/ {match($0,/class [a-z_]+/); t=substr($0,RSTART+6,RLENGTH-6); if (t=="navigation") t="xml"}
     t!="styleable" && /public static int [A-Za-z0-9_]+ *= *[0-9]+;/ && (t=="id" || (t" "$4) in defined) {
        n=$4; v=$6; sub(/;/,"",v); ty=int(v/65536)%256
        if (ty==at) v-=(at-1)*65536; else if (ty==1) v+=(at-1)*65536
        if (t=="style" && n in style) n=style[n]   # R names a style Theme_X for <style name="Theme.X">
        printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t, n, v }
     END{print "</resources>"}' $T/aapt/styles.txt $T/aapt/defined/R.txt "$APP_R" > $pub/public.xml
# aapt v1 wants every public id "defined" in values: declare the ids (those made by @+id in layouts are not enough)
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -o 'type="id" name="[^"]*"' $pub/public.xml | sed 's#.*#  <item &/>#'; echo '</resources>'; } > $pub/ids.xml
resdirs+=(-S "$T/aapt/public-res")
# the app's assets, with the AARs' ones merged in as the APK holds them (libphonenumber's metadata); packaged by -A
rm -rf $T/aapt/assets; mkdir -p $T/aapt/assets
for a in "$B"/src/main/assets $AAR/compile/*/assets; do if [[ -d $a ]]; then cp -r "$a"/. $T/aapt/assets/; fi; done

gen=$T/generated-sources/aapt; rm -rf $gen; mkdir -p $gen
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${resdirs[@]}" -I $FRAMEWORK \
  -A $T/aapt/assets --output-text-symbols $T/aapt -J $gen -F $T/aapt/resources.ap_
python3 "$B/tools/swap-types.py" $ATTR_T $T/aapt/resources.ap_ $T/aapt/R.txt $gen/${PKG//.//}/R.java
# one small R.java per AAR that has symbols (its R.txt), values taken from the merged table ($T/aapt/R.txt);
# styleable <S>_android_<a> for a dropped new android attr <a> is aliased to <S>_<a>
for d in "$AAR"/compile/*/ "$AAR"/runtime/*/; do
  [[ -s $d/R.txt ]] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" -v newattrs=" $NEW_ANDROID_ATTRS " '
    FNR==NR { if ($3 != "") want[$2" "$3]=$1; next }
    { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); val[k]=v }
    END {
      print "package " pkg ";\n\npublic final class R {\n    private R() {}"
      n=0; for (k in want) keys[++n]=k
      for (i=2;i<=n;i++) { x=keys[i]; j=i-1; while (j>0 && keys[j]>x) { keys[j+1]=keys[j]; j-- } keys[j+1]=x }
      t=""
      for (i=1;i<=n;i++) { split(keys[i],kt," "); ty=kt[1]; nm=kt[2]; v=val[keys[i]]
        if (v=="" && ty=="styleable" && match(nm,/_android_[A-Za-z]+$/) && index(newattrs," " substr(nm,RSTART+9) " "))
          v=val["styleable " substr(nm,1,RSTART-1) "_" substr(nm,RSTART+9)]
        if (v=="") { miss++; continue }   # stale transitive symbols in an old AAR R.txt: unused, skipped
        if (ty!=t) { if (t!="") print "    }"; print "    public static final class " ty " {\n        private " ty "() {}"; t=ty }
        if (want[keys[i]]=="int[]") { gsub(/[{}]/,"",v); print "        public static int[] " nm " = {" v "};" }
        else print "        public static int " nm " = " v ";" }
      if (t!="") print "    }"; print "}"
      if (miss) print "android-res: " pkg ": " miss " R.txt symbols not in the merged table (skipped)" > "/dev/stderr" }' "$d/R.txt" $T/aapt/R.txt > "$gen/${p//.//}/R.java"
done
# the app's own R is the committed one: keep aapt's copy aside and check the committed ids against it
mv $gen/${PKG//.//}/R.java $T/aapt/R-app-generated.java
awk 'function num(s,  i,n){ if (s !~ /^0x/) return s+0; n=0; s=tolower(substr(s,3));
        for(i=1;i<=length(s);i++) n=n*16+index("0123456789abcdef",substr(s,i,1))-1; return n }
     FNR==1{f++} /static final class [a-z_]+/ {match($0,/class [a-z_]+/); t=substr($0,RSTART+6,RLENGTH-6)}
     /public static (final )?int [A-Za-z0-9_]+ *= *(0x)?[0-9a-fA-F]+;/ { s=$0; sub(/.*static (final )?int /,"",s); sub(/;.*/,"",s); gsub(/ /,"",s);
        split(s,kv,"="); if (f==1) want[t"."kv[1]]=num(kv[2]); else got[t"."kv[1]]=num(kv[2]) }
     END{ bad=0; for (k in want) if ((k in got) && got[k]!=want[k]) { print "R MISMATCH " k ": committed " want[k] " aapt " got[k] > "/dev/stderr"; bad=1 }; exit bad }' \
  "$APP_R" $T/aapt/R-app-generated.java

# ---- 3. Robolectric test config (binary resources mode reads the resource apk)
cfg=$T/test-classes/com/android/tools; mkdir -p $cfg
cat > $cfg/test_config.properties <<PROPS
android_resource_apk=$T/aapt/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$T/aapt/assets
android_custom_package=$PKG
PROPS
echo "android-res: $(( ${#resdirs[@]} / 2 )) res dirs, $(find $gen -name R.java | wc -l) library R classes"
