#!/usr/bin/env bash
# Unpacks the support-library AARs (classes onto the class path, resources into aapt) and
# builds R and the resource package (target/app.ap_) that Robolectric loads.
set -euo pipefail
aars=$1 gen=$2
target=target
mkdir -p "$target/classes" "$target/test-aar-classes" "$gen"
res_args=() packages=(com.app.invitation.weddingcardmaker.wedding.invitationcard.maker unnamed com.facebook android.support.v4)
for aar in "$aars"/*.aar; do
  dir="${aar%.aar}"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    case "$(basename "$aar")" in
      androidx.test.*) out="$target/test-aar-classes" ;;
      *) out="$target/classes" ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$out" && jar xf "$(readlink -f "$jar")")
    done
    rm -rf "$out/META-INF"
  fi
  case "$(basename "$aar")" in androidx.test.*) continue ;; esac
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/app.ap_" --extra-packages "$extra"
